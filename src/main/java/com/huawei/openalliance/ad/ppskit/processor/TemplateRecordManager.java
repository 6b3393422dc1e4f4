/*
 * Saves and looks up template records through the DAO that TemplateHandler returns for the given
 * context. Lookups reject a null or empty id before reaching the DAO. Saves convert each template
 * into a record first.
 */
package com.huawei.openalliance.ad.ppskit.processor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.openalliance.ad.ppskit.TemplateRecordDao;
import com.huawei.openalliance.ad.ppskit.TemplateRecordStore;
import com.huawei.openalliance.ad.ppskit.beans.metadata.Template;
import com.huawei.openalliance.ad.ppskit.db.bean.TemplateRecord;
import com.huawei.openalliance.ad.ppskit.handlers.TemplateHandler;

import java.util.List;

public class TemplateRecordManager implements TemplateRecordStore {
    private static final String TAG = "ab";
    private Context context;
    private TemplateRecordDao templateDao;

    public TemplateRecordManager(Context context) {
        // The application context is kept, while the DAO is fetched with the context as it was
        // passed in.
        this.context = context.getApplicationContext();
        templateDao = TemplateHandler.getInstance(context);
    }

    @Override
    public TemplateRecord queryRecord(String uniqueId) {
        // A null or empty id returns null without querying the DAO.
        if (TextUtils.isEmpty(uniqueId)) {
            return null;
        }
        return templateDao.queryTemplate(uniqueId);
    }

    @Override
    public void saveTemplates(List<Template> templates) {
        if (templates == null || templates.isEmpty()) {
            Log.i(TAG, "templates is empty, don't need to save");
            return;
        }
        for (Template template : templates) {
            // A template that the converter turns into null is skipped, and the remaining
            // templates are still saved.
            TemplateRecord record = TemplateRecordConverter.convert(template);
            if (record != null) {
                templateDao.saveTemplate(record);
            }
        }
    }
}
