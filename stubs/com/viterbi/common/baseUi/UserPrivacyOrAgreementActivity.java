// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): shows the privacy policy or the user
// agreement, written from the company and app names in the extras.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.etit2.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_policy);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? R.string.viterbi_privacy_title : R.string.viterbi_agreement_title);
        ((TextView) findViewById(R.id.viterbi_text)).setText(getString(privacy ? R.string.viterbi_privacy_text : R.string.viterbi_agreement_text, app, company));
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
