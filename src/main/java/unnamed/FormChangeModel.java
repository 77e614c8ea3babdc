/*
 * Tracks edits to four form fields against their starting values and exposes a bindable dirty
 * flag. Each field setter stores the new text, notifies its own property and then calls
 * updateDirtyState, which compares every field with its original and sets dirty through setDirty.
 * The originals and the per-field enabled flags only take part in that comparison. Changing them
 * does not recompute dirty by itself, so the originals should be set before values are edited.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FormChangeModel extends BaseObservable {
    private String firstName = "";
    private String lastName = "";
    private String street = "";
    private String zipCode = "";
    /**
     * Originals send no binding notification and are read only by updateDirtyState.
     */
    private String originalFirstName = "";
    private String originalLastName = "";
    private String originalStreet = "";
    private String originalZipCode = "";

    /**
     * Every field and original starts as "" and every flag starts false, so a new instance has
     * dirty false.
     */
    private boolean firstNameEnabled = false;
    private boolean lastNameEnabled = false;
    private boolean streetEnabled = false;
    private boolean zipCodeEnabled = false;

    private boolean dirty;

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(35);
        // Runs after the notification, so a view bound to the field updates before the dirty flag
        // is recalculated.
        updateDirtyState();
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(82);
        updateDirtyState();
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(103);
        updateDirtyState();
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyPropertyChanged(114);
        updateDirtyState();
    }

    /**
     * Notifies on every call, even when the value does not change, because updateDirtyState calls
     * it after each field edit.
     */
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isFirstNameEnabled() {
        return firstNameEnabled;
    }

    public void setFirstNameEnabled(boolean firstNameEnabled) {
        this.firstNameEnabled = firstNameEnabled;
        notifyPropertyChanged(36);
    }

    @Bindable
    public boolean isLastNameEnabled() {
        return lastNameEnabled;
    }

    public void setLastNameEnabled(boolean lastNameEnabled) {
        this.lastNameEnabled = lastNameEnabled;
        notifyPropertyChanged(83);
    }

    @Bindable
    public boolean isStreetEnabled() {
        return streetEnabled;
    }

    public void setStreetEnabled(boolean streetEnabled) {
        this.streetEnabled = streetEnabled;
        notifyPropertyChanged(104);
    }

    @Bindable
    public boolean isZipCodeEnabled() {
        return zipCodeEnabled;
    }

    public void setZipCodeEnabled(boolean zipCodeEnabled) {
        this.zipCodeEnabled = zipCodeEnabled;
        notifyPropertyChanged(115);
    }

    /**
     * A field counts as changed only while its enabled flag is false and its text differs from its
     * original. Example: original first name "Ann", flag false. setFirstName("Bob") makes
     * firstNameChange true and dirty true, and setFirstName("Ann") with the other fields equal
     * makes dirty false again. With the flag true, the same edit leaves dirty unaffected.
     */
    private void updateDirtyState() {
        // String.valueOf turns null into "null", so a field set to null is compared without
        // throwing.
        boolean firstNameChange = !isFirstNameEnabled() && !String.valueOf(getFirstName()).equals(String.valueOf(getOriginalFirstName()));
        boolean zipCodeChanged = !isZipCodeEnabled() && !String.valueOf(getZipCode()).equals(String.valueOf(getOriginalZipCode()));
        boolean lastNameChanged = !isLastNameEnabled() && !String.valueOf(getLastName()).equals(String.valueOf(getOriginalLastName()));
        boolean streetChanged = !isStreetEnabled() && !String.valueOf(getStreet()).equals(String.valueOf(getOriginalStreet()));
        if (firstNameChange || lastNameChanged || streetChanged || zipCodeChanged) {
            setDirty(true);
        } else {
            setDirty(false);
        }
    }

    public String getOriginalFirstName() {
        return originalFirstName;
    }

    public void setOriginalFirstName(String originalFirstName) {
        this.originalFirstName = originalFirstName;
    }

    public String getOriginalLastName() {
        return originalLastName;
    }

    public void setOriginalLastName(String originalLastName) {
        this.originalLastName = originalLastName;
    }

    public String getOriginalStreet() {
        return originalStreet;
    }

    public void setOriginalStreet(String originalStreet) {
        this.originalStreet = originalStreet;
    }

    public String getOriginalZipCode() {
        return originalZipCode;
    }

    public void setOriginalZipCode(String originalZipCode) {
        this.originalZipCode = originalZipCode;
    }

    @Bindable
    public boolean isDirty() {
        return dirty;
    }
}
