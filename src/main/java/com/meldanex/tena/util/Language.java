/*
 * Holds the app's user-facing text as Amharic constants in Ethiopic script, which other classes
 * read directly. WakerReceiver, for one, uses info_time_to_go_title and info_time_to_go_desc as
 * its notification title and body.
 */
package com.meldanex.tena.util;

/**
 * Every member is a static constant, so this text is the same for every device locale and cannot
 * be picked per language through Android resources.
 */
public class Language {
	// string resource

	public final static String info_time_to_go_title = "የሃኪም ቀጠሮ ደርሳል።";
	/**
	 * Used together with the title constant above as the notification body.
	 */
	public final static String info_time_to_go_desc = "እባክዎትን ወደ የክትትሎ ክሊኒክ ይሂዱ።";
	
	/**
	 * info_normal_weight holds the same text as bad_weight, but without bad_weight's trailing
	 * space.
	 */
	public final static String info_normal_weight = "አነስተኛ ክብደት";
	public final static String info_over_weight = "የልጅዎ ክብደት ከሚገባው በላይ ነው።";
	public final static String info_under_weight = "የልጅዎ ክብደት በጣም አነስተኛ ነው፡ ፡ በአቅራቢያዎ ወዳለ የጤና ተቋም ይሂዱ።";
	public final static String info_good_weight = "ጥሩ ክብደት።";

	/**
	 * Holds the same text as turn_on_sound. The two constants are separate, so editing one leaves
	 * the other unchanged.
	 */
	public final static String info_turn_on_sound = "ድምዕ ይኑር";
	public final static String error_no_info_for_age = "ላስገቡት እድሜ መረጃ የለኝም";
	public final static String year = "ዓ/ም";
	public final static String month = "ወር";
	public final static String day = "ቀን";
	public final static String male = "ወንድ";
	public final static String female = "ሴት";

	public final static String title = "";
	public final static String back = "ተመለስ";

	public final static String weight_title = "የህጻናት እድገት መለኪያ";
	public final static String weight_desc = "ልጅሽ አሁን ካለበት እድሜ ጋር ሊኖረዉ የሚገባዉን ክብደት ይናገራል።";
	public final static String child_birth_weight = "ሲወለድ የነበረ የልጅሽ ክብደት";
	public final static String child_weight = "ክብደት";
	public final static String child_age = "የልጅሽ እድሜ";
	public final static String child_age_year = "ዓመት";
	public final static String kg = "ኪግ";

	public final static String insert = "አስገባ";
	public final static String sex = "ዖታ";
	public final static String select = "ምረጥ";
	public final static String clear = "አጥፋ";
	public final static String error_insert_date = "እባክዎን ትክክለኛ ቀን ያስገቡ";
	public final static String error_comlete_the_form = "እባክዎን ባዶ ቦታዉን ጨርሰው ይምሉ።";

	public final static String child_birthday_calculated = "የምትወልጅበት ቀን";
	public final static String abv_kg = "ኪግ በላይ";

	public final static String error_title = "ይቅርታ";
	public final static String okay = "እሺ";

	public final static String last_manustration_date = "የመጨረሻው የወር አበባሽ የጀመረበት ቀን";

	public final static String choice_entering_date = "የምታስገቢው ቀን";

	/**
	 * good_weight, info_good_weight and right_weight differ only by a trailing full stop or space,
	 * so they cannot be swapped where the exact text matters.
	 */
	public final static String good_weight = "ጥሩ ክብደት";
	public final static String very_good_weight = "በጣም ጥሩ ክብደት";
	public final static String right_weight = "ጥሩ ክብደት ";
	/**
	 * The trailing space is part of the value and stays in any text built from it.
	 */
	public final static String bad_weight = "አነስተኛ ክብደት ";
	public final static String blw_kg =  "ኪግ በታች";
    public final static String blw_weight =  "ከሚዛን በታች";
    public final static String speak = "አንብብ";
    public final static String duedate_title = "የቅድመ ወሊድ ክትትል ቀጠሮ ማስያ";
	public final static String conf_data_will_be_lost = "ያስገባሽው ቀን ይጠፋል። እርግጠኛ ነሽ?";
	public final static String yes = "አዎ";
	public final static String no = "ይቅር";
	public final static String conf_irreversible_activity =  "ይህ ድርጊት አይመለስም";
	public final static String turn_on_sound = "ድምዕ ይኑር";
	public final static String turn_off_sound = "ድምዕ አጥፋ";
	public final static String child_birthday = "የወለድሽበት ቀን";
	public final static String enter_again = "ከእንደገና ላስገባ";
	public final static String see_ur_doc_anytime = "በማንኛዉም ሰዓት ችግር ቢያጋጥምሽ፤ ሀኪም ማማከርን እንዳትረሺ።";
	public final static String vaccinate_your_kid = "በነዚህ ቀናቶች ከልጅሽ ጋር ሀኪም ቤት በመሄድ ማስከተብ ይኖርብሻል።";
	public final static String see_ur_doc_on_this_days = "በነዚህ ቀናቶች ሀኪም ቤት ክትትል ማድረግ ይኖርብሻል።";
	public final static String vaccination_desc= "ከወለድሽበት ቀን ተነስቶ የልጅሽን ክትባት ቀናት ያስታዉሳል።";
	public final static String vaccination_title = "የክትባት ቀጠሮ ማስታወሻ";
	public final static String your_child = "ልጅሽ";
}
