/*
 * Drives the common AlertDialog inside a Robolectric activity by clicking its buttons. After each
 * click it checks whether the dialog is still showing and which DialogAction each listener
 * received. All listeners record into one shared list, so the order of the clicks fixes the order
 * of the entries.
 */
package com.lordatec.common.view.dialog;

import android.app.Activity;
import android.view.View;

import com.lordatec.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A button tells its listener which action it is; the dialog closes when the listener returns true
 * or when there is no listener, and stays open when the listener returns false.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    private Activity activity;
    /**
     * Each listener appends to this list in click order. JUnit builds a new test instance for
     * every test method, so each test starts with an empty list.
     */
    private final List<DialogAction> actions = new ArrayList<>();

    @Before
    public void setUp() {
        // The dialog is built on an activity that has been created, started and resumed, so that
        // show() has a window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns a listener that records the action it is given and answers close, which the dialog
     * takes as whether to dismiss itself.
     */
    private AlertDialog.OnDialogClickLisener listener(final boolean close) {
        return new AlertDialog.OnDialogClickLisener() {
            @Override
            public boolean onClick(AlertDialog dialog, DialogAction action) {
                actions.add(action);
                return close;
            }
        };
    }

    @Test
    public void listenerDecidesWhetherTheDialogCloses() {
        AlertDialog dialog = new AlertDialog(new AlertDialog.Builder(activity).content("c")
                .negativeText("no").onNegative(listener(true))
                .positiveText("yes").onPositive(listener(false)));
        dialog.show();

        // The positive listener returns false, so the dialog must still be showing after its
        // click. The negative listener then returns true and closes it.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.negativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(DialogAction.POSITIVE, actions.get(0));
        assertEquals(DialogAction.NEGATIVE, actions.get(1));
    }

    @Test
    public void buttonWithoutListenerCloses() {
        AlertDialog dialog = new AlertDialog(new AlertDialog.Builder(activity).content("c").positiveText("ok"));
        dialog.show();

        // No title and no negative text: the title, the negative button and the divider are hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.titleTextView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.actionDividerView).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
