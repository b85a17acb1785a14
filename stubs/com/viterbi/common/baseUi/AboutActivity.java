// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): about page with the app name and version.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.etit2.BuildConfig;
import com.video.etit2.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_about);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.viterbi_about_title);
        ((TextView) findViewById(R.id.viterbi_about_name)).setText(BuildConfig.APP_NAME);
        ((TextView) findViewById(R.id.viterbi_about_version)).setText(getString(R.string.viterbi_about_version, BuildConfig.VERSION_NAME));
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
