/*
 * Checks both calendar permissions first. If any is missing, it asks for the missing ones and
 * reports them to the listener. Otherwise it deletes every event titled TITLE and, when adding,
 * inserts one daily repeating event with an alert reminder. It then stores the flag through
 * SaveShare and calls granted. Deleting before adding means turning the reminder on again and
 * again does not pile up copies.
 */
package com.xy.xylibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.xy.xylibrary.Interface.PermissionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The daily sign-in reminder in the phone's calendar. Turning it on writes a daily event at 9:00
 * (asking for the calendar permission first) and keeps "Calendars" = "1"; turning it off deletes
 * the event and keeps "0".
 */
public class CalendarReminderUtils {
    private static final String TITLE = "签到领金币";
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    public static void isCalendarEvent(Activity activity, boolean add, PermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            // Uses request code 1, so the user's answer arrives in the activity's
            // onRequestPermissionsResult. Nothing is deleted or saved in this branch, so the
            // caller must call again once the permissions are granted.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
            listener.denied(denied);
            return;
        }
        // Runs whether the reminder is turned on or off: off ends with no such event, and on
        // replaces old ones with a fresh one.
        deleteEvents(activity);
        if (add) {
            addEvent(activity);
            SaveShare.saveValue(activity, "Calendars", "1");
        } else {
            SaveShare.saveValue(activity, "Calendars", "0");
        }
        listener.granted();
    }

    private static void addEvent(Activity activity) {
        // Falls back to id 1 when the query gives a null cursor or no row. Otherwise it takes the
        // id of whichever calendar the provider lists first.
        long calendarId = 1;
        try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        // Today's date at 09:00 local time is the first occurrence.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, TITLE);
        event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
        // The calendar provider takes DURATION rather than DTEND for recurring events; PT10M means
        // ten minutes.
        event.put(CalendarContract.Events.DURATION, "PT10M");
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
        // The calendar provider requires a time zone on each event insert.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri != null) {
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the URI that insert returned.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            // Zero minutes makes the alert fire at the event's start.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        }
    }

    private static void deleteEvents(Activity activity) {
        // Matches on title alone, so any event with exactly this title in any calendar is removed,
        // including one the user made.
        activity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{TITLE});
    }
}
