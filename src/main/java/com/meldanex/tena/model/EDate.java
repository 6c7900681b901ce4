/*
 * Holds a day, month and year on a calendar of twelve 30-day months plus a 13th month of 5 or 6
 * days, and converts to and from that form. addDays and subtractDays walk a month at a time and
 * change this object in place, returning it for chaining. difference counts the days between two
 * dates. Two static factories build a date from a delimited string or from a java.util.Date.
 */
package com.meldanex.tena.model;

import java.util.Date;

public class EDate {

	/**
	 * Milliseconds in one day: 24 * 60 * 60 * 1000.
	 */
	public static final long DATETOTIMEMILLS = 86400000L;

	/**
	 * day of the month
	 */
	public int day;
	/**
	 * month
	 */
	public int month;
	/**
	 * year
	 */
	public int year;
	
	public static char defaultDelimiter = '/';

	public EDate(int date, int month, int year) {
		this.day = date;
		this.month = month;
		this.year = year;
	}

	
	public EDate(EDate date) {
		this.day = date.day;
		this.month = date.month;
		this.year = date.year;
	}


	/** WARN: it actually modifies this day */
	public EDate addDays(int days) {
		// Each pass fills the current month up to its last day. Example: 28/5 plus 5 days sets day
		// 30 with 3 days left, then rolls over to month 6 with date 0, giving 3/6.
		while (days > 0) {
			boolean miniLeapYear = ((year - 2007) % 4 == 0);
			int nextAvail;
			int date = day;
			int month = this.month;
			// move on to the next month once the current one is exhausted
			if (date == 30 || (date == 5 && month == 13 && !miniLeapYear)
					|| (date == 6 && month == 13 && miniLeapYear)) {
				if (month == 13) {
					month = 0;
					year++;
				}
				this.month = month + 1;
				date = 0;
			}
			if (this.month == 13) {
				nextAvail = miniLeapYear ? 6 : 5;
			} else {
				nextAvail = 30;
			}

			int newDate;
			if (nextAvail - date < days) {
				days = days - (nextAvail - date);
				newDate = date + (nextAvail - date);
			} else {
				newDate = date + days;
				days = 0;
			}
			if (newDate != 0) {
				day = newDate;
			}
		}
		return this;
	}

	public EDate subtractDays(int days) {
		while (days > 0) {

			// change month if it condition matched and decrement one day.
			if (day == 1) {
				// The extra -1 checks the year being stepped back into, because month 13 reached
				// from month 1 belongs to that previous year.
				boolean miniLeapYear = ((year - 2007 - 1) % 4 == 0);
				if (month == 1 && !miniLeapYear) {
					day = 5;
				} else if (month == 1 && miniLeapYear) {
					day = 6;
				} else {
					day = 30;
				}

				if (month > 1) {
					month--;
				} else {
					month = 13;
					year--;
				}

				days--;
			}

			if (day - 1 < days) {
				days = days - (day - 1);
				day = day - (day - 1);
			} else {
				day = day - days;
				days = 0;
			}
		}
		return this;
	}

	/**
	 * Returns other minus this in days, and 0 for null. Each month counts as 30 days, so month 13
	 * always starts 360 days into its year.
	 */
	public int difference(EDate other) {
		if (other == null) {
			return 0;
		}

		int thisDateFromStartOfYear = day;
		int thisDateFromStartOfMyEra = countDates(year) + thisDateFromStartOfYear
				+ (month - 1) * 30;

		int otherDateFromStartOfYear = other.day;
		int otherDateFromStartOfMyEra = countDates(other.year)
				+ otherDateFromStartOfYear + (other.month - 1) * 30;

		return otherDateFromStartOfMyEra - thisDateFromStartOfMyEra;
	}

	// private helping methods
	private int countDates(int year) {
		int count = 0;
		// Adds 366 for each year where (i - 2007) % 4 is 0 and 365 otherwise, from 1970 up to but
		// not including year; returns 0 for any year up to 1970.
		for (int i = 1970; i < year; i++) {
			int leapRegion = (i - 2007) % 4;
			if (leapRegion == 0) {
				count += 366;
			} else {
				count += 365;
			}
		}
		return count;
	}

	public String toString() {
		return day + "/" + month + "/" + year;
	}

	/**
	 * Parses day, month and year in that order. The delimiter appended above flushes the last
	 * field. Fields after the third are ignored, and missing ones stay 0. Example: "12/5/2010"
	 * gives 12, 5, 2010. An empty or non-numeric field makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static EDate getECDateFromString(String dateStr, char delimiter) {
		EDate date = new EDate(0, 0, 0);
		dateStr += delimiter;
		String number = "";
		int index = 0;

		for (int i = 0; i < dateStr.length(); i++) {
			char c = dateStr.charAt(i);

			if (c == delimiter) {
				switch (index) {
				case 0:
					date.day = Integer.parseInt(number.trim());
					break;

				case 1:
					date.month = Integer.parseInt(number.trim());
					break;

				case 2:
					date.year = Integer.parseInt(number.trim());
					break;

				}
				index++;
				number = "";
				continue;
			}
			number += c;
		}
		return date;
	}

	// UTC
	public static EDate getECDateFromGC(Date gcDate) {

		long dateNum = gcDate.getTime();

		// Traced for time 0: diff is 79372, so year0 is 217 + 1745 = 1962. sum is 79259 and day0
		// is 113, which gives month 4 and day 23.
		long diff = (dateNum / DATETOTIMEMILLS) + 79372;
		int year0;
		int month0 = 0;
		int day;

		int sum = 0;
		year0 = (int) Math.floor(diff / 365.25);
		year0 += 1745;
		sum = (int) Math.floor(365.25 * (year0 - 1745));

		int day0 = (int) (diff - sum);

		if (year0 % 4 == 0) {
			day0--;
		}

		// A zero day0 is the last day of the previous year's month 13. That day is 6 when the
		// previous year % 4 is 3, and 5 otherwise.
		if (day0 == 0) {
			month0 = 13;
			year0 -= 1;
			day = 5;
			if (year0 % 4 == 3) {
				day = 6;
			}
		} else {
			// Example: day0 60 gives month 2. 60 % 30 is 0, which is mapped to day 30.
			month0 = (int) Math.ceil(day0 / 30.0f);
			day = day0 % 30;
			if (day == 0) {
				day = 30;
			}
		}

		return new EDate(day, month0, year0);
	}
}
