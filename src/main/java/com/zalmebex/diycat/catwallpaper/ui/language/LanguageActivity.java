/*
 * Lets the user pick the app language from a fixed list of eight, then restarts at the main screen
 * with the choice saved. The adapter's row callback keeps selectedLocale current, and the done
 * button saves it through SystemUtil.saveLocale before clearing the task. When the activity
 * returns from the background, onRestart arms a flag and onResume opens WelcomeBackActivity for a
 * result. Results arrive before onResume, so an OK result disarms the flag in time and the welcome
 * screen does not reopen when it closes.
 */
package com.zalmebex.diycat.catwallpaper.ui.language;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmebex.diycat.catwallpaper.databinding.ActivityLanguageBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.language.adapter.LanguageAdapter;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivitty<ActivityLanguageBinding> {
    List<LanguageModel> languageModels;
    String selectedLocale;
    /**
     * Set by onRestart, read by onResume, and cleared only by an OK result from the welcome
     * screen; any other result leaves it set, so the welcome screen opens again on the next
     * resume.
     */
    boolean launchWelcomeOnResume = false;
    /**
     * Registered in a field initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> welcomeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
           launchWelcomeOnResume=false;
        }
    });

    private void initData(){
        languageModels = new ArrayList<>();
        languageModels.add(new LanguageModel("Chinese", "zh"));
        languageModels.add(new LanguageModel("English", "en"));
        languageModels.add(new LanguageModel("French", "fr"));
        languageModels.add(new LanguageModel("German", "de"));
        languageModels.add(new LanguageModel("Hindi", "hi"));
        languageModels.add(new LanguageModel("Indonesia", "in"));
        languageModels.add(new LanguageModel("Portuguese", "pt"));
        languageModels.add(new LanguageModel("Spanish", "es"));
    }

    @Override
    public ActivityLanguageBinding getBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }


    @Override
    public void bindView() {
        binding.ivDone.setOnClickListener(view -> {
            SystemUtil.saveLocale(getBaseContext(), selectedLocale);
                startActivity(new Intent(this, MainActivity.class));
                // Closes every activity in this task, so screens built under the old language are
                // not left on the back stack.
                finishAffinity();

        });
        binding.ivBack.setOnClickListener(view -> {onBack();});
    }

    @Override
    public void initView() {

        initData();
        // BaseActivitty has set the default locale to the saved language, so pressing done
        // without tapping a row keeps it; with none saved it is the device language.
        selectedLocale = Locale.getDefault().getLanguage();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The row callback stores only the tapped row's code; setCheck marks the row of the saved
        // language.
        LanguageAdapter languageAdapter = new LanguageAdapter(languageModels, code -> selectedLocale = code, this);
        languageAdapter.setCheck(SystemUtil.getPreLanguage(getBaseContext()));
        binding.rcvLang.setLayoutManager(linearLayoutManager);
        binding.rcvLang.setAdapter(languageAdapter);
    }

    @Override
    public void onBack() {
        // Gives OK to a caller that started this screen for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        launchWelcomeOnResume = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (launchWelcomeOnResume) {
            welcomeLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }
}
