package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;

/**
 * Stand-in for the support library's activity base (the library is not served as jars): the
 * action-bar handle and Up navigation, on the platform Activity and its action bar.
 */
public class c extends Activity {

    /** The action-bar handle; it does nothing where the window has no action bar. */
    public static class a {
        private final ActionBar actionBar;

        a(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Shows the Up arrow. */
        public void a(boolean showUp) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showUp);
            }
        }
    }

    public a f() {
        return new a(getActionBar());
    }

    /** Up was pressed: navigates up as the platform does. */
    public boolean g() {
        return onNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return g();
        }
        return super.onOptionsItemSelected(item);
    }
}
