/*
 * On any broadcast it receives, posts a notification that uses the logo icon and the two reminder
 * strings from Language, and opens Main when tapped. The notification id is fixed at 1, so each
 * new broadcast replaces the earlier notification instead of adding another.
 */
package com.meldanex.tena.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.meldanex.tena.Main;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.util.Language;

public class WakerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				new Intent(context, Main.class), 0);

		NotificationCompat.Builder nb = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.logo)
				.setContentTitle(Language.info_time_to_go_title)
				.setContentText(Language.info_time_to_go_desc);

		nb.setContentIntent(contentIntent);

		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(1, nb.build());
	}

}
