/*
 * Holds image references and upload state for a document upload view bound through Android data
 * binding. The four image setters and the status and remark setters notify observers with fixed
 * ids. uploadState has no getter and is exposed only through getUploadText, while preview and
 * thumbnail are plain properties with no notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ImageUploadModel extends BaseObservable {

    private String frontImage;
    private String backImage;
    private String handheldImage;
    private String licenseImage;
    private String uploadState;
    private String status;
    private String remark;
    private String thumbnail;
    private String preview;

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    @Bindable
    public String getFrontImage() {
        return frontImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getHandheldImage() {
        return handheldImage;
    }

    public void setHandheldImage(String handheldImage) {
        this.handheldImage = handheldImage;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
        notifyPropertyChanged(2);
    }

    /**
     * Returns the fixed label only when uploadState equals "10"; null or any other value, such as
     * "20", yields an empty string.
     */
    @Bindable
    public String getUploadText() {
        if ("10".equals(uploadState)) {
            return "已上传";
        } else
            return "";
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
        // uploadState is read only by getUploadText, so this setter is how that text changes.
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(118);
    }
}
