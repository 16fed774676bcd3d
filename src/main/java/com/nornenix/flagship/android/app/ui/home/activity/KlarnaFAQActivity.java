/*
 * Shows a vertical list of FAQ entries parsed from JSON passed in the launching intent. onCreate
 * reads the title and faqData extras and converts faqData to a KlarnaFaqModel with Gson. It then
 * feeds the model's content list to a KlarnaFaqAdapter inside a RecyclerView.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.model.KlarnaFaqModel;
import app.klarna.faq.KlarnaFaqAdapter;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagshiproi.android.R;
import com.google.gson.Gson;

public class KlarnaFAQActivity  extends BasketAwareActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_klarna_faq);
        // The title starts empty and the model null; both are filled only when an intent is
        // present.
        String toolbarTitle = "";
        KlarnaFaqModel klarnaFaqModel = null;
        if(getIntent() != null){
            toolbarTitle = getIntent().getStringExtra("title");
            String faqData = getIntent().getStringExtra("faqData");
            // Gson maps the faqData JSON onto KlarnaFaqModel fields; a null faqData string gives a
            // null model.
            klarnaFaqModel = new Gson().fromJson(faqData, KlarnaFaqModel.class);
        }
        setTitle(toolbarTitle);
        KlarnaFaqAdapter adapter = new KlarnaFaqAdapter(this, klarnaFaqModel.getContentList());
        RecyclerView recyclerView = findViewById(R.id.rv_klarna_faq_list);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }
}
