/*
 * Builds one static tree of entries for the home list, and gives each entry its own action when it
 * is chosen. Item is a branch: activating it loads its children into the HomeGridAdapter and
 * records the Item it was opened from in prevItem, so Back can climb the tree. Info, About, Screen
 * and Call are leaves: they start DetailsActivity or a calculator activity, or ask for a
 * permission. The tree lives in the static field data and is never rebuilt, so the prevItem links
 * stay set across every Main that uses it.
 */
package com.meldanex.tena.model;

import android.Manifest;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.meldanex.tena.DetailsActivity;
import com.meldanex.tena.DueDateActivity;
import com.meldanex.tena.Main;
import com.meldanex.tena.VaccinationActivity;
import com.meldanex.tena.WeightActivity;
import com.meldanex.tena.adapter.HomeGridAdapter;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.util.Language;

/**
 * The content tree behind the home screen. The root's first five children are the tabs. An Item
 * shows its children in the list; every other entry does one thing when it is chosen.
 */
public class DataFactory {

    /**
     * Contract for every node in the tree; the list shows getName for each child.
     */
    public interface IData {
        String getName();

        /**
         * Name of the entry's spoken-audio asset, which AudioManager.play plays.
         */
        String getAudio();

        /**
         * Called with the hosting Main, the list adapter and the Item whose list held the entry;
         * only Item reads adapter and parent, and the leaves use only main.
         */
        void activate(Main main, HomeGridAdapter adapter, Item parent);
    }

    /**
     * Name and audio of an entry; subclasses say what choosing it does.
     */
    abstract static class Entry implements IData {
        private final String name;
        private final String audio;

        Entry(String name, String audio) {
            this.name = name;
            this.audio = audio;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAudio() {
            return audio;
        }
    }

    /**
     * The order of data is the order the list shows; a test expects list position 0 to hold
     * data[0].
     */
    public static class Item extends Entry {
        /**
         * Public and mutable; callers and tests index it directly, so tab i is
         * DataFactory.data.data[i].
         */
        public IData[] data;
        /**
         * Holds the last non-null parent passed to activate, and it lives on the shared static
         * tree, so it outlasts any one screen.
         */
        private Item prevItem;

        public Item(String name, String audio, IData... data) {
            super(name, audio);
            this.data = data;
        }

        public Item getPrevItem() {
            return prevItem;
        }

        /**
         * Shows this item's children in the list. A null parent, as Back passes, keeps the parent
         * the item was opened from.
         */
        @Override
        public void activate(Main main, HomeGridAdapter adapter, Item parent) {
            // Without this guard, going up with a null parent would erase the link and the next
            // Back could not climb further.
            if (parent != null) {
                prevItem = parent;
            }
            // The adapter must hold the new item before notifyDataSetChanged, or the list would
            // redraw from the old children.
            adapter.setItem(this);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An information page: DetailsActivity shows its title, text and header image and speaks it.
     */
    public static class Info extends Entry {
        private final String desc;

        public Info(String name, String audio, String desc) {
            super(name, audio);
            this.desc = desc;
        }

        @Override
        public void activate(Main main, HomeGridAdapter adapter, Item parent) {
            // DetailsActivity reads these four extras; the entry's name is the page title and its
            // audio asset is the page's spoken text.
            main.startActivity(new Intent(main, DetailsActivity.class)
                    .putExtra("title", getName())
                    .putExtra("desc", desc)
                    .putExtra("descAudio", getAudio())
                    .putExtra("imgRes", R.drawable.header));
        }
    }

    /**
     * The only Info whose text is fixed in code: the three calculator titles, one per line, spoken
     * from help.wav.
     */
    public static class About extends Info {
        public About() {
            super("ስለ መተግበሪያው", "help.wav", Language.duedate_title + "\n"
                    + Language.vaccination_title + "\n" + Language.weight_title);
        }
    }

    /**
     * Opens one of the calculator screens.
     */
    public static class Screen extends Entry {
        private final Class<?> activity;

        public Screen(String name, String audio, Class<?> activity) {
            super(name, audio);
            this.activity = activity;
        }

        @Override
        public void activate(Main main, HomeGridAdapter adapter, Item parent) {
            main.startActivity(new Intent(main, activity));
        }
    }

    /**
     * Asks for the CALL_PHONE permission; once it is granted, Main.onRequestPermissionsResult
     * calls 952.
     */
    public static class Call extends Entry {
        public Call(String name, String audio) {
            super(name, audio);
        }

        @Override
        public void activate(Main main, HomeGridAdapter adapter, Item parent) {
            // Name and audio play no part here; the request code 15 is the one the result callback
            // is replayed with in tests, and nothing is dialled until that result says granted.
            ActivityCompat.requestPermissions(main, new String[]{Manifest.permission.CALL_PHONE}, 15);
        }
    }

    /**
     * The root has a null audio, so speaking it plays nothing. Tabs and cells are reached by
     * position, so reordering children changes what each index opens: open(0, 1, 0) means tab 0,
     * its child 1 (an Item), then that Item's first Info.
     */
    public static Item data = new Item(Language.title, null,
            new Item("እርግዝና", "pregnancy.wav",
                    new Screen(Language.duedate_title, "pregnancy.wav", DueDateActivity.class),
                    new Item("ክትትል", "pregnancy.wav",
                            new Info("ቀጠሮ", "pregnancy.wav", Language.see_ur_doc_on_this_days))),
            new Item("ክትባት", "vaccination.wav",
                    new Screen(Language.vaccination_title, "vaccination.wav", VaccinationActivity.class),
                    new Info("ማስከተብ", "vaccination.wav", Language.vaccinate_your_kid),
                    new Info("ማስታወሻ", "vaccination.wav", Language.vaccination_desc)),
            new Item("እድገት", "growth.wav",
                    new Screen(Language.weight_title, "growth.wav", WeightActivity.class),
                    new Info(Language.child_weight, "growth.wav", Language.weight_desc)),
            new Item("ምክር", "advice.wav",
                    new Info("ሀኪም", "advice.wav", Language.see_ur_doc_anytime)),
            new Item("እርዳታ", "help.wav",
                    new Call("952", "help.wav")));
}
