// Stand-in for HMS Core's task library (com.huawei.hmf.tasks), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
