// Stand-in for HMS Core's task library (com.huawei.hmf.tasks), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
