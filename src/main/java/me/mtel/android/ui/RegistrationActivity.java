package me.mtel.android.ui;

import app.registration.RegistrationStartFragment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import base.CompatActivity;

import fragments.FragmentRegistry;
import fragments.FragmentTransactionRecord;

import me.mtel.android.R;

public final class RegistrationActivity extends CompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558464);
        setToolbar((Toolbar) findViewById(R.id.toolbarView));

        // Adds the start fragment only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentRegistry supportFragmentManager = getFragmentRegistry();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);
            RegistrationStartFragment startFragment = new RegistrationStartFragment();
            transaction.place(R.id.content, startFragment);
            transaction.submit();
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
