package com.elveto.cmsdkCore.tags;

/**
 * Tag read callback
 */
public interface TagReadCallback {

    /**
     * Called on tags read failure
     */
    void onTagsReadFailure();


    /**
     * Called on tags read success
     *
     * @param holder Holder
     */
    void onTagsReadSuccess(BaseReadHolder holder);
}
