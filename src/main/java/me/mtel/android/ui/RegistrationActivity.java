/*
 * Hosts the registration flow. It sets the layout and toolbar, adds RegistrationStartFragment into
 * R.id.root on first creation, and closes when the toolbar's home button is pressed.
 */
package me.mtel.android.ui;

import app.registration.RegistrationStartFragment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.mtel.android.R;

public final class RegistrationActivity extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558464);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarView));

        // After recreation the FragmentManager restores its fragments from the saved state, so
        // adding again would stack a second start fragment.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            RegistrationStartFragment startFragment = new RegistrationStartFragment();
            transaction.add(R.id.root, startFragment);
            // commit is asynchronous, so the fragment is attached on a later pass of the main
            // thread.
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
