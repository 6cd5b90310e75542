/*
 * Lays out a RecyclerView form where each DriverAttribution gets one editable card, with an
 * optional header row and a single footer row that holds an add button. Binding copies each
 * driver's phone, ID details, photo keys and cooperation cities into its card and wires every
 * control back to that same driver object, so the list itself is the form state. Photo picking and
 * city selection go to AddDriverPresenter, and the adapter calls refreshSubmitButton after edits
 * that can change whether the form is complete. The static addLimitReached and reservedSlotCount
 * fields, set outside this file, decide whether the footer offers another driver. The inner
 * FloatLayoutAdapter shows one card's cities as removable tags and edits that driver's city list
 * directly.
 */
package com.sj56.why.presentation.user.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.hw.tools.view.flow.FlowLayout;
import com.hw.tools.view.flow.TagAdapter;
import com.hw.tools.view.flow.TagFlowLayout;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.CooperationCity;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAttribution;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverPresenter;
import com.sj56.why.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions map to rows as header rows first, then one row per entry of drivers, then footer rows.
 * With headerCount 0 and three drivers, positions 0 to 2 are driver cards and position 3 is the
 * footer.
 */
public class AddDriverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Public and not copied, so the caller's list and this adapter share the same driver objects,
     * and edits made through the cards are visible to the caller.
     */
    public List<DriverAttribution> drivers;
    private final LayoutInflater inflater;
    AddDriverPresenter presenter;
    /**
     * Kept at 0, so list index and adapter position are equal for driver rows, and the first
     * driver sits at position 0.
     */
    private int headerCount = 0;
    /**
     * One footer row, which carries the add-driver button.
     */
    private int footerCount = 1;
    /**
     * Static, so one value is shared by every instance; when true, the footer hides its add button
     * whatever the list size.
     */
    public static boolean addLimitReached;
    /**
     * Static count added to drivers.size() before the footer compares against the cap of 20.
     */
    public static int reservedSlotCount;

    /**
     * Points at the tag adapter created by the most recent card bind, so it changes on every bind
     * and does not track any one driver.
     */
    private FloatLayoutAdapter cityAdapter;

    public AddDriverAdapter(Context context, List<DriverAttribution> drivers, AddDriverPresenter presenter) {
        this.context = context;
        this.drivers = drivers;
        this.presenter = presenter;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // Example: headerCount 0, two drivers and one footer give three rows.
        return headerCount + drivers.size() + footerCount;
    }

    // 0 = header, 1 = driver item, 2 = footer
    @Override
    public int getItemViewType(int position) {
        // Checking headerCount first means no position is a header while the count is 0.
        if (headerCount != 0 && position < headerCount) {
            // Header rows use type 0.
            return 0;
        } else if (footerCount != 0 && position >= (drivers.size() + headerCount)) {
            // Any position at or past drivers.size() + headerCount is the footer, type 2; with two
            // drivers and no header that is position 2.
            return 2;
        } else {
            // Every other position is a driver card, type 1.
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type numbers here must match those returned by getItemViewType.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_add_driver_alone, parent, false);
            return new DriverViewHolder(view);
        } else if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_apply_car_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_add_driver_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are told apart by class, so header rows fall through both branches and get no
        // binding.
        if (viewHolder instanceof DriverViewHolder) {

            // The first driver card cannot be reset or removed, so its button stays INVISIBLE and
            // keeps its space; every later card shows it.
            if (position == headerCount) {
                ((DriverViewHolder) viewHolder).resetButton.setVisibility(View.INVISIBLE);
            } else {
                ((DriverViewHolder) viewHolder).resetButton.setVisibility(View.VISIBLE);
            }

            // Card row position becomes a list index by subtracting headerCount; the click
            // handlers below capture that same position at bind time and rely on
            // notifyDataSetChanged rebinding after any insert or removal.
            DriverAttribution driver = drivers.get(position - headerCount);
            ((DriverViewHolder) viewHolder).phoneEdit.setTag(driver.getUid());
            ((DriverViewHolder) viewHolder).phoneEdit.setText(driver.getPhoneNum());

            ((DriverViewHolder) viewHolder).sexText.setText("性别：" + driver.getSex());

            ((DriverViewHolder) viewHolder).idAddressText.setText("身份证地址：" + driver.getIdAddress());
            ((DriverViewHolder) viewHolder).nationalText.setText("民族：" + driver.getNational());

            ((DriverViewHolder) viewHolder).driverNumLabel.setText(drivers.get(position - headerCount).getDriverNum());
            ((DriverViewHolder) viewHolder).resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the card's own views so removeDriverAt can blank them at once, before
                    // the list is rebound.
                    removeDriverAt(position - headerCount,
                            ((DriverViewHolder) viewHolder).driverNumLabel,
                            ((DriverViewHolder) viewHolder).phoneEdit,
                            ((DriverViewHolder) viewHolder).idCardFrontImage,
                            ((DriverViewHolder) viewHolder).idCardBackImage,
                            ((DriverViewHolder) viewHolder).licenseFrontImage,
                            ((DriverViewHolder) viewHolder).licenseBackImage,
                            ((DriverViewHolder) viewHolder).deleteIdFrontButton,
                            ((DriverViewHolder) viewHolder).deleteIdBackButton,
                            ((DriverViewHolder) viewHolder).deleteLicenseFrontButton,
                            ((DriverViewHolder) viewHolder).deleteLicenseBackButton);
                }
            });

            ((DriverViewHolder) viewHolder).idCardFrontImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each photo slot sends its image and matching delete button to the presenter,
                    // along with this adapter and the driver's list index.
                    presenter.onPhotoClick(((DriverViewHolder) viewHolder).idCardFrontImage, ((DriverViewHolder) viewHolder).deleteIdFrontButton,
                            AddDriverAdapter.this, position - headerCount);
                }
            });
            ((DriverViewHolder) viewHolder).idCardBackImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onPhotoClick(((DriverViewHolder) viewHolder).idCardBackImage, ((DriverViewHolder) viewHolder).deleteIdBackButton,
                            AddDriverAdapter.this, position - headerCount);
                }
            });
            ((DriverViewHolder) viewHolder).licenseFrontImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onPhotoClick(((DriverViewHolder) viewHolder).licenseFrontImage, ((DriverViewHolder) viewHolder).deleteLicenseFrontButton,
                            AddDriverAdapter.this, position - headerCount);
                }
            });
            ((DriverViewHolder) viewHolder).licenseBackImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onPhotoClick(((DriverViewHolder) viewHolder).licenseBackImage, ((DriverViewHolder) viewHolder).deleteLicenseBackButton,
                            AddDriverAdapter.this, position - headerCount);
                }
            });

            // Each delete-button flag is applied only when set; a null flag leaves the button as
            // the view already had it.
            if (driver.getShowDeleteIdFront() != null) {
                if (driver.getShowDeleteIdFront()) {
                    ((DriverViewHolder) viewHolder).deleteIdFrontButton.setVisibility(View.VISIBLE);
                } else {
                    ((DriverViewHolder) viewHolder).deleteIdFrontButton.setVisibility(View.INVISIBLE);
                }
            }

            if (driver.getShowDeleteIdBack() != null) {
                if (driver.getShowDeleteIdBack()) {
                    ((DriverViewHolder) viewHolder).deleteIdBackButton.setVisibility(View.VISIBLE);
                } else {
                    ((DriverViewHolder) viewHolder).deleteIdBackButton.setVisibility(View.INVISIBLE);
                }
            }

            if (driver.getShowDeleteLicenseFront() != null) {
                if (driver.getShowDeleteLicenseFront()) {
                    ((DriverViewHolder) viewHolder).deleteLicenseFrontButton.setVisibility(View.VISIBLE);
                } else {
                    ((DriverViewHolder) viewHolder).deleteLicenseFrontButton.setVisibility(View.INVISIBLE);
                }
            }

            if (driver.getShowDeleteLicenseBack() != null) {
                if (driver.getShowDeleteLicenseBack()) {
                    ((DriverViewHolder) viewHolder).deleteLicenseBackButton.setVisibility(View.VISIBLE);
                } else {
                    ((DriverViewHolder) viewHolder).deleteLicenseBackButton.setVisibility(View.INVISIBLE);
                }
            }

            // A null key skips the slot entirely, while an empty key clears the picture;
            // addDriverAt and the delete handlers use empty keys so that the slot is blanked on
            // the next bind.
            if (context != null && driver.getIdCardFront() != null) {
                try {
                    if (!TextUtils.isEmpty(driver.getIdCardFront())) {
                        // Turns the stored object key into a signed download URL that expires
                        // after 1800 seconds, that is 30 minutes, using the shared OSS client.
                        String url = OssInstance.oss.presignConstrainedObjectURL(
                                Constants.OSS_BUCKET, driver.getIdCardFront(), 1800L);
                        // Loads the signed URL into the card, passing the drawable for this side
                        // of the ID card.
                        ImgController.getInstance().display(context, url,
                                ((DriverViewHolder) viewHolder).idCardFrontImage,
                                R.drawable.apply_idcard_front);
                    } else {
                        ((DriverViewHolder) viewHolder).idCardFrontImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    // A signing failure only logs the stack trace, and the image view keeps
                    // whatever it showed before.
                    e.printStackTrace();
                }

            }

            // Same null, empty and signing rules as the ID front, for the ID back.
            if (context != null && driver.getIdCardBack() != null) {
                try {
                    if (!TextUtils.isEmpty(driver.getIdCardBack())) {
                        String url = OssInstance.oss.presignConstrainedObjectURL(
                                Constants.OSS_BUCKET, driver.getIdCardBack(), 1800L);
                        ImgController.getInstance().display(context, url,
                                ((DriverViewHolder) viewHolder).idCardBackImage,
                                R.drawable.apply_idcard_back);
                    } else {
                        ((DriverViewHolder) viewHolder).idCardBackImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }

            // Same rules for the licence front, with its own drawable.
            if (context != null && driver.getDriverLicenseFront() != null) {
                try {
                    if (!TextUtils.isEmpty(driver.getDriverLicenseFront())) {
                        String url = OssInstance.oss.presignConstrainedObjectURL(
                                Constants.OSS_BUCKET, driver.getDriverLicenseFront(), 1800L);
                        ImgController.getInstance().display(context, url,
                                ((DriverViewHolder) viewHolder).licenseFrontImage,
                                R.drawable.apply_license_front);
                    } else {
                        ((DriverViewHolder) viewHolder).licenseFrontImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }

            // Same rules for the licence back.
            if (context != null && driver.getDriverLicenseBack() != null) {
                try {
                    if (!TextUtils.isEmpty(driver.getDriverLicenseBack())) {
                        String url = OssInstance.oss.presignConstrainedObjectURL(
                                Constants.OSS_BUCKET, driver.getDriverLicenseBack(), 1800L);
                        ImgController.getInstance().display(context, url,
                                ((DriverViewHolder) viewHolder).licenseBackImage,
                                R.drawable.apply_license_back);
                    } else {
                        ((DriverViewHolder) viewHolder).licenseBackImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }

            ((DriverViewHolder) viewHolder).deleteIdFrontButton.setOnClickListener(new View.OnClickListener() {
                // Deleting the ID front clears both the view and the model, so the next bind keeps
                // the slot empty.
                @Override
                public void onClick(View v) {
                    ((DriverViewHolder) viewHolder).idCardFrontImage.setImageBitmap(null);
                    ((DriverViewHolder) viewHolder).deleteIdFrontButton.setVisibility(View.GONE);
                    drivers.get(position - headerCount).setIdCardFront("");
                    drivers.get(position - headerCount).setShowDeleteIdFront(false);

                    // Tells the presenter this input changed, handing it the delete button that
                    // was clicked.
                    presenter.onInputChanged(v);
                    // Removing the ID front also blanks the sex, address and ethnicity values held
                    // on this driver, and then redraws the whole list so those three text lines
                    // update.
                    driver.setSex("");
                    driver.setIdAddress("");
                    driver.setNational("");
                    AddDriverAdapter.this.notifyDataSetChanged();
                }
            });
            ((DriverViewHolder) viewHolder).deleteIdBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DriverViewHolder) viewHolder).idCardBackImage.setImageBitmap(null);
                    ((DriverViewHolder) viewHolder).deleteIdBackButton.setVisibility(View.GONE);
                    // The ID back only clears its own slot and does not redraw the list, because
                    // the view was already updated directly above.
                    drivers.get(position - headerCount).setIdCardBack("");
                    drivers.get(position - headerCount).setShowDeleteIdBack(false);

                    presenter.onInputChanged(v);
                }
            });
            ((DriverViewHolder) viewHolder).deleteLicenseFrontButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DriverViewHolder) viewHolder).licenseFrontImage.setImageBitmap(null);
                    ((DriverViewHolder) viewHolder).deleteLicenseFrontButton.setVisibility(View.GONE);
                    // Same pattern for the licence front: clear the view, the key and the flag,
                    // then notify the presenter.
                    drivers.get(position - headerCount).setDriverLicenseFront("");
                    drivers.get(position - headerCount).setShowDeleteLicenseFront(false);

                    presenter.onInputChanged(v);
                }
            });
            ((DriverViewHolder) viewHolder).deleteLicenseBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DriverViewHolder) viewHolder).licenseBackImage.setImageBitmap(null);
                    ((DriverViewHolder) viewHolder).deleteLicenseBackButton.setVisibility(View.GONE);
                    // Same pattern for the licence back.
                    drivers.get(position - headerCount).setDriverLicenseBack("");
                    drivers.get(position - headerCount).setShowDeleteLicenseBack(false);

                    presenter.onInputChanged(v);
                }
            });

            // A new watcher is built for each bind so that it closes over this bind's driver.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // The submit button is refreshed while typing and again after the change.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    presenter.refreshSubmitButton();
                }

                // When the phone text is set during a rebind, the watcher from the holder's
                // previous bind is still attached and fires too. The tag was already switched to
                // the new driver's uid, so the old watcher's uid check fails and the previous
                // driver keeps its number. The focus check also stops programmatic setText calls
                // from being stored.
                @Override
                public void afterTextChanged(Editable s) {
                    // Only store the text when the edit is still bound to this driver and is being edited
                    if (((DriverViewHolder) viewHolder).phoneEdit.getTag() instanceof Long &&
                            ((Long) ((DriverViewHolder) viewHolder).phoneEdit.getTag()).longValue() == driver.getUid().longValue()) {
                        if (((DriverViewHolder) viewHolder).phoneEdit.hasFocus()) {
                            // Stores the raw text, so an empty field saves an empty phone number.
                            driver.setPhoneNum(s.toString());
                        }
                    }

                    presenter.refreshSubmitButton();
                }
            };

            // Removes the previous bind's watcher before adding this one, so a recycled card ends
            // up with exactly one watcher, tied to its current driver.
            if (((DriverViewHolder) viewHolder).phoneWatcher != null) {
                ((DriverViewHolder) viewHolder).phoneEdit.removeTextChangedListener(((DriverViewHolder) viewHolder).phoneWatcher);
            }
            ((DriverViewHolder) viewHolder).phoneEdit.addTextChangedListener(textWatcher);
            ((DriverViewHolder) viewHolder).phoneWatcher = textWatcher;

            // A null city list shows the empty hint and attaches no tag adapter; an empty but
            // non-null list also shows the hint, but still gets an adapter.
            if (driver.getCityList() != null) {
                // The flow layout is visible only while at least one city is listed.
                if (driver.getCityList().size() > 0) {
                    ((DriverViewHolder) viewHolder).cityEmptyHint.setVisibility(View.GONE);
                    ((DriverViewHolder) viewHolder).cityFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    ((DriverViewHolder) viewHolder).cityEmptyHint.setVisibility(View.VISIBLE);
                    ((DriverViewHolder) viewHolder).cityFlowLayout.setVisibility(View.GONE);
                }

                ((DriverViewHolder) viewHolder).cityAdapter = cityAdapter = new FloatLayoutAdapter(context, driver.getCityList(),
                        ((DriverViewHolder) viewHolder).cityEmptyHint,
                        ((DriverViewHolder) viewHolder).cityFlowLayout);
                ((DriverViewHolder) viewHolder).cityFlowLayout.setAdapter(cityAdapter);
            } else {
                ((DriverViewHolder) viewHolder).cityEmptyHint.setVisibility(View.VISIBLE);
                ((DriverViewHolder) viewHolder).cityFlowLayout.setVisibility(View.GONE);
            }

            ((DriverViewHolder) viewHolder).citySelectButton.setOnClickListener(new View.OnClickListener() {
                // The select button only acts when the driver has a non-null city list, and it
                // passes the holder's tag adapter so the presenter can refresh that card's tags.
                // It passes the raw adapter position, which equals the list index while
                // headerCount is 0.
                @Override
                public void onClick(View v) {
                    if (driver.getCityList() != null) {
                        presenter.onCitySelectClick(v, driver.getCityList(),
                                AddDriverAdapter.this, position, ((DriverViewHolder) viewHolder).cityAdapter);
                    }
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            // The add button stays INVISIBLE, keeping its space, when the limit flag is set or the
            // cap is reached.
            if (addLimitReached) {
                ((FooterViewHolder) viewHolder).addDriverButton.setVisibility(View.INVISIBLE);
            } else {
                // Cap of 20 counts both listed drivers and reserved slots. For example, 17 drivers
                // and 3 reserved give 20, so the button hides; 16 and 3 give 19, so it shows.
                if (drivers.size() + reservedSlotCount < 20) {
                    ((FooterViewHolder) viewHolder).addDriverButton.setVisibility(View.VISIBLE);
                } else {
                    ((FooterViewHolder) viewHolder).addDriverButton.setVisibility(View.INVISIBLE);
                }
            }

            ((FooterViewHolder) viewHolder).addDriverButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer's list index equals drivers.size(), so the new driver is appended
                    // at the end.
                    addDriverAt(position - headerCount);
                }
            });
        }
    }

    /**
     * Builds a blank driver, inserts it at the given list index and redraws everything. Position
     * 2, for example, gives a label with the Chinese number for three.
     */
    public void addDriverAt(int position) {
        DriverAttribution driverAttribution = new DriverAttribution();
        // A nanosecond timestamp serves as the uid that the phone watcher compares against the
        // edit's tag, so each card can be matched to its own driver.
        driverAttribution.setUid(System.nanoTime());
        driverAttribution.setDriverNum("第" + NumberUtils.getInstance().toChineseNumber(position + 1) + "位司机");
        driverAttribution.setPhoneNum("");
        driverAttribution.setCooperationCity("");
        // Empty strings rather than null, so that binding takes the empty-key branch and clears
        // any picture a recycled card still shows.
        driverAttribution.setIdCardFront("");
        driverAttribution.setIdCardBack("");
        driverAttribution.setDriverLicenseFront("");
        driverAttribution.setDriverLicenseBack("");
        driverAttribution.setShowDeleteIdFront(false);
        driverAttribution.setShowDeleteIdBack(false);
        driverAttribution.setShowDeleteLicenseFront(false);
        driverAttribution.setShowDeleteLicenseBack(false);
        // A non-null empty city list lets the city select button open for the new driver.
        driverAttribution.setCityList(new ArrayList<>());
        // Only this new entry gets a label here; existing labels are not renumbered, which holds
        // when appending from the footer.
        drivers.add(position, driverAttribution);
        notifyDataSetChanged();

        presenter.refreshSubmitButton();
    }

    /**
     * Blanks the card's views, resets the driver's fields, removes it from the list, and then
     * renumbers every remaining driver label.
     */
    public void removeDriverAt(int position, TextView driverNum,
                               EditText phoneEdit,
                               ImageView idCardFrontImage,
                               ImageView idCardBackImage,
                               ImageView licenseFrontImage,
                               ImageView licenseBackImage,
                               ImageView deleteIdFrontButton,
                               ImageView deleteIdBackButton,
                               ImageView deleteLicenseFrontButton,
                               ImageView deleteLicenseBackButton) {
        // Clearing the views directly empties the card on screen before the full redraw.
        driverNum.setText("");
        // Clearing the phone fires the card's watcher, which stores the empty text only if the
        // field has focus.
        phoneEdit.setText("");
        idCardFrontImage.setImageBitmap(null);
        idCardBackImage.setImageBitmap(null);
        licenseFrontImage.setImageBitmap(null);
        licenseBackImage.setImageBitmap(null);
        deleteIdFrontButton.setVisibility(View.INVISIBLE);
        deleteIdBackButton.setVisibility(View.INVISIBLE);
        deleteLicenseFrontButton.setVisibility(View.INVISIBLE);
        deleteLicenseBackButton.setVisibility(View.INVISIBLE);

        // Throws if the position is out of range of the list.
        DriverAttribution driverAttribution = drivers.get(position);
        driverAttribution.setDriverNum("");
        driverAttribution.setPhoneNum("");
        driverAttribution.setCooperationCity("");
        driverAttribution.setIdCardFront("");
        driverAttribution.setIdCardBack("");
        driverAttribution.setDriverLicenseFront("");
        driverAttribution.setDriverLicenseBack("");
        driverAttribution.setSex("性别：");
        driverAttribution.setIdAddress("身份证地址：");
        driverAttribution.setNational("民族：");
        driverAttribution.setShowDeleteIdFront(false);
        driverAttribution.setShowDeleteIdBack(false);
        driverAttribution.setShowDeleteLicenseFront(false);
        driverAttribution.setShowDeleteLicenseBack(false);
        driverAttribution.setCityList(null);
        // Removal by index shifts every later driver down by one.
        drivers.remove(position);

        // Labels are rebuilt from 1, so after removing the second of three drivers, the former
        // third becomes the second.
        for (int i = 0; i < drivers.size(); i++) {
            String index = NumberUtils.getInstance().toChineseNumber(i + 1);
            drivers.get(i).setDriverNum("第" + index + "位司机");
        }
        notifyDataSetChanged();

        // Driver count and completeness can change, so the submit state is recomputed.
        presenter.refreshSubmitButton();
    }

    /**
     * Holds one driver card's views, plus the state a rebind needs to replace or reuse.
     */
    class DriverViewHolder extends RecyclerView.ViewHolder {
        TextView driverNumLabel;
        ImageView resetButton;
        EditText phoneEdit;
        ImageView citySelectButton;
        ImageView idCardFrontImage;
        ImageView idCardBackImage;
        ImageView licenseFrontImage;
        ImageView licenseBackImage;
        ImageView deleteIdFrontButton;
        ImageView deleteIdBackButton;
        ImageView deleteLicenseFrontButton;
        ImageView deleteLicenseBackButton;
        TextView cityEmptyHint;
        TagFlowLayout cityFlowLayout;
        TextView sexText;
        TextView idAddressText;
        TextView nationalText;
        /**
         * The watcher currently attached to phoneEdit, kept so the next bind can detach it.
         */
        TextWatcher phoneWatcher;
        /**
         * The tag adapter built for this card, handed to the presenter by the city select button.
         */
        FloatLayoutAdapter cityAdapter;

        public DriverViewHolder(@NonNull View itemView) {
            super(itemView);
            driverNumLabel = itemView.findViewById(R.id.item_apply_add_car_num);
            resetButton = itemView.findViewById(R.id.iv_reset);
            phoneEdit = itemView.findViewById(R.id.item_apply_add_car_phone);
            citySelectButton = itemView.findViewById(R.id.item_apply_add_car_city_select);
            idCardFrontImage = itemView.findViewById(R.id.item_apply_add_car_id_front);
            idCardBackImage = itemView.findViewById(R.id.item_apply_add_car_id_back);
            licenseFrontImage = itemView.findViewById(R.id.item_apply_add_car_license_front);
            licenseBackImage = itemView.findViewById(R.id.item_apply_add_car_license_back);
            deleteIdFrontButton = itemView.findViewById(R.id.item_apply_add_car_id_front_delete);
            deleteIdBackButton = itemView.findViewById(R.id.item_apply_add_car_id_back_delete);
            deleteLicenseFrontButton = itemView.findViewById(R.id.item_apply_add_car_license_front_delete);
            deleteLicenseBackButton = itemView.findViewById(R.id.item_apply_add_car_license_back_delete);
            cityEmptyHint = itemView.findViewById(R.id.item_apply_add_car_city_empty);
            cityFlowLayout = itemView.findViewById(R.id.item_apply_add_car_city_show);
            sexText = itemView.findViewById(R.id.item_apply_add_car_sex);
            idAddressText = itemView.findViewById(R.id.item_apply_add_car_id_address);
            nationalText = itemView.findViewById(R.id.item_apply_add_car_national);
        }
    }

    /**
     * Holds the footer's add button.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView addDriverButton;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            addDriverButton = itemView.findViewById(R.id.item_apply_driver_add);
        }
    }

    /**
     * The header row has no bound content.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows one driver's cities as tags, each with its own delete button, and toggles that card's
     * empty hint and flow layout to match.
     */
    public class FloatLayoutAdapter extends TagAdapter<CooperationCity> {

        /**
         * The same list object the driver holds, so removing a tag here removes the city from the
         * driver.
         */
        List<CooperationCity> cities;
        TagFlowLayout cityFlowLayout;
        private Context context;
        TextView emptyHint;

        public FloatLayoutAdapter(Context context, List<CooperationCity> list,
                                  TextView emptyHint, TagFlowLayout cityFlowLayout) {
            // The list is passed to the TagAdapter parent as well, so it draws from the same list
            // this class edits.
            super(list);
            this.context = context;
            cities = list;
            this.emptyHint = emptyHint;
            this.cityFlowLayout = cityFlowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, CooperationCity o) {
            // Inflates without a parent, leaving layout to the flow layout.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tag_flowlayout, null, false);
            TextView cityName = view.findViewById(R.id.item_apply_driver_city);

            // Label is the province name directly followed by the city name, with no separator.
            cityName.setText(o.getCooperationProvinceName() + o.getCooperationCityName());
            ImageView deleteButton = view.findViewById(R.id.item_apply_add_deliver_city_delete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position this tag had when built, then asks the tag adapter
                    // to rebuild all tags so later positions renumber.
                    cities.remove(position);
                    notifyDataChanged();

                    // If that was the last city, the empty hint replaces the flow layout.
                    if (cities.size() > 0) {
                        emptyHint.setVisibility(View.GONE);
                        cityFlowLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyHint.setVisibility(View.VISIBLE);
                        cityFlowLayout.setVisibility(View.GONE);
                    }

                    // Removing a city can change whether the form is complete.
                    presenter.refreshSubmitButton();
                }
            });

            // Visibility is rechecked as each tag is built, since the list may have changed since
            // the card was bound.
            if (cities.size() > 0) {
                emptyHint.setVisibility(View.GONE);
                cityFlowLayout.setVisibility(View.VISIBLE);
            } else {
                emptyHint.setVisibility(View.VISIBLE);
                cityFlowLayout.setVisibility(View.GONE);
            }

            // Runs once for every tag view built, so redrawing a card with many cities refreshes
            // the submit button many times.
            presenter.refreshSubmitButton();

            return view;
        }
    }
}
