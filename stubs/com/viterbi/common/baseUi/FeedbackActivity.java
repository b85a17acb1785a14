// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): feedback page; sending thanks the user.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.etit2.R;
import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viterbi_activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.viterbi_feedback_title);
        EditText input = findViewById(R.id.viterbi_feedback_input);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.viterbi_feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.viterbi_feedback_empty));
                } else {
                    ToastUtils.showShort(getString(R.string.viterbi_feedback_thanks));
                    finish();
                }
            }
        });
    }
}
