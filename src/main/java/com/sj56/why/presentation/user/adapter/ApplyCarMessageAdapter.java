/*
 * Backs a vehicle list with one empty header row at position 0, one row per CarAttribution, and a
 * footer with an add button, so each vehicle row maps to list index position - 1. Rows are bound
 * from the shared list and write certificate deletions back into it. Car length and certificate
 * pictures are chosen through the presenter, and deletions are also reported to it with the list
 * index. Adding or removing a vehicle calls presenter.refreshSubmitButton(), and stored
 * certificate keys are displayed through signed OSS URLs.
 */
package com.sj56.why.presentation.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.CarAttribution;
import com.sj56.why.presentation.user.apply.owner.car.ApplyOwnerCarMessagePresenter;
import com.sj56.why.utils.NumberUtils;

import java.util.List;

/**
 * 车辆适配器
 */
public class ApplyCarMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    public List<CarAttribution> attributions;
    /**
     * With one header, adapter position 0 is the empty header row and the first vehicle is at
     * position 1.
     */
    private int headerCount = 1;// 头布局数量
    private int footerCount = 1;// 脚布局数量
    ApplyOwnerCarMessagePresenter presenter;
    /**
     * Static, so shared by every instance; when true, the add button is hidden whatever the
     * vehicle count.
     */
    public static boolean footerHidden = false;//是否隐藏FooterViewHolder

    public ApplyCarMessageAdapter(Context context, List<CarAttribution> attributionList, ApplyOwnerCarMessagePresenter presenter) {
        this.context = context;
        this.attributions = attributionList;
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 添加车辆（脚布局按钮）
     */
    public void addVehicle(int position) {
        // New items get only a nanoTime uid and a name; other fields keep whatever a fresh
        // CarAttribution holds.
        CarAttribution attribution = new CarAttribution();
        attribution.setUid(System.nanoTime());
        // The footer passes the list size: with 3 vehicles the new one goes to index 3 and its
        // name uses toChineseNumber(4).
        attribution.setCarName("第" + NumberUtils.getInstance().toChineseNumber(position + 1) + "辆车");
        attributions.add(position, attribution);
        notifyDataSetChanged();
        presenter.refreshSubmitButton();
    }

    /**
     * 移除车辆（删除按钮）
     */
    public void removeVehicle(final int position, ImageView drivingLicenseDeleteButton, ImageView drivingLicenseImage, ImageView operationCertDeleteButton, ImageView operationCertImage, TextView carLengthText) {
        // The row's views are cleared before the item is removed, since RecyclerView reuses the
        // holder for other rows.
        drivingLicenseDeleteButton.setVisibility(View.GONE);
        drivingLicenseImage.setImageBitmap(null);
        carLengthText.setText("");
        operationCertDeleteButton.setVisibility(View.GONE);
        operationCertImage.setImageBitmap(null);
        //把list里面的值也重置
        CarAttribution carAttribution = attributions.get(position);
        carAttribution.setCarName("");
        carAttribution.setCarLength("");
        // The chosen length id is reset to 0 along with the length text.
        carAttribution.setCarLengthId(0);
        carAttribution.setShowDelDrivingLicense(false);
        carAttribution.setDrivingLicense("");
        carAttribution.setShowDelOperation(false);
        carAttribution.setOperationCertification("");
        // Removes by list index, then renames all remaining items from index 0: removing index 1
        // of 3 leaves names for one and two.
        attributions.remove(position);
        notifyItemRemoved(position);
        for (int i = 0; i < attributions.size(); i++) {
            String num = NumberUtils.getInstance().toChineseNumber(i + 1);
            attributions.get(i).setCarName("第" + num + "辆车");
        }
        // The full refresh rebinds every row, so each listener captures the row's current
        // position.
        notifyDataSetChanged();
        presenter.refreshSubmitButton();
    }

    @Override
    public int getItemCount() {
        // One header plus one footer: 2 vehicles give 4 positions, with the header at 0, vehicles
        // at 1 and 2, and the footer at 3.
        return attributions.size() + headerCount + footerCount;
    }

    //根据不同的position返回不同的type，类型就是不同的常量
    @Override
    public int getItemViewType(int position) {
        // Type 0 below headerCount, type 2 from headerCount + size onward, and type 1 in between.
        if (headerCount != 0 && position < headerCount) {
            return 0;
        } else if (footerCount != 0 && position >= (headerCount + attributions.size())) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            // The first vehicle row (position 1) hides its delete button, so that vehicle cannot
            // be removed.
            if (position == headerCount) {
                ((ViewHolder) viewHolder).rowDeleteButton.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder) viewHolder).rowDeleteButton.setVisibility(View.VISIBLE);
            }
            CarAttribution attribution = attributions.get(position - headerCount);
            ((ViewHolder) viewHolder).carLengthText.setText(attributions.get(position - headerCount).getCarLength());
            ((ViewHolder) viewHolder).carLengthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The presenter fills the length text for the given list index.
                    presenter.onCarLengthClick(((ViewHolder) viewHolder).carLengthText, ApplyCarMessageAdapter.this, position - headerCount);
                }
            });
            ((ViewHolder) viewHolder).carNameText.setText(attributions.get(position - headerCount).getCarName());
            ((ViewHolder) viewHolder).rowDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeVehicle(position - headerCount, ((ViewHolder) viewHolder).drivingLicenseDeleteButton, ((ViewHolder) viewHolder).drivingLicenseImage, ((ViewHolder) viewHolder).operationCertDeleteButton, ((ViewHolder) viewHolder).operationCertImage, ((ViewHolder) viewHolder).carLengthText);
                }
            });
            //行证件
            ((ViewHolder) viewHolder).drivingLicenseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both certificate images use the same presenter callback, told apart only by
                    // the image and delete-button views passed in.
                    presenter.onPictureClick(((ViewHolder) viewHolder).drivingLicenseImage, ((ViewHolder) viewHolder).drivingLicenseDeleteButton, ApplyCarMessageAdapter.this, position - headerCount);
                }
            });
            ((ViewHolder) viewHolder).operationCertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onPictureClick(((ViewHolder) viewHolder).operationCertImage, ((ViewHolder) viewHolder).operationCertDeleteButton, ApplyCarMessageAdapter.this, position - headerCount);
                }
            });

            //证件删除按钮显示
            if (attribution.getShowDelDrivingLicense() != null) {
                // Besides the flag, a non-empty stored key also shows the delete button, so an
                // already uploaded certificate can be removed. A null flag leaves visibility
                // unchanged.
                if (attribution.getShowDelDrivingLicense() || !TextUtils.isEmpty(attribution.getDrivingLicense())) {
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.INVISIBLE);
                }
            }
            if (attribution.getShowDelOperation() != null) {
                if (attribution.getShowDelOperation() || !TextUtils.isEmpty(attribution.getOperationCertification())) {
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.INVISIBLE);
                }
            }
            // A non-empty key is signed for 1800 seconds and loaded with a placeholder. An empty
            // key leaves the current image as is, and a signing error is only printed.
            if (context != null && attribution.getDrivingLicense() != null) {
                try {
                    if (!TextUtils.isEmpty(attribution.getDrivingLicense())) {
                        String sign = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, attribution.getDrivingLicense(), 1800);
                        ImgController.getInstance().display(context, sign, ((ViewHolder) viewHolder).drivingLicenseImage, R.drawable.upload_slices);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }
            if (context != null && attribution.getOperationCertification() != null) {
                try {
                    if (!TextUtils.isEmpty(attribution.getOperationCertification())) {
                        String sign = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, attribution.getOperationCertification(), 1800);
                        ImgController.getInstance().display(context, sign, ((ViewHolder) viewHolder).operationCertImage, R.drawable.upload_slices2);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }
            ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ViewHolder) viewHolder).drivingLicenseImage.setImageBitmap(null);
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.GONE);
                    attributions.get(position - headerCount).setDrivingLicense("");
                    attributions.get(position - headerCount).setShowDelDrivingLicense(false);
                    // After the key and flag are cleared locally, the presenter is told with the
                    // clicked view and the list index.
                    presenter.onDeleteClick(view, ApplyCarMessageAdapter.this, position - headerCount);
                }
            });
            ((ViewHolder) viewHolder).operationCertDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ViewHolder) viewHolder).operationCertImage.setImageBitmap(null);
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.GONE);
                    attributions.get(position - headerCount).setOperationCertification("");
                    attributions.get(position - headerCount).setShowDelOperation(false);
                    presenter.onDeleteClick(view, ApplyCarMessageAdapter.this, position - headerCount);
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            //隐藏添加车辆按钮
            if (footerHidden) {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.INVISIBLE);
            } else if (attributions.size() < 20) {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.VISIBLE);
            } else {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.INVISIBLE);
            }
            //执行添加车辆
            ((FooterViewHolder) viewHolder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add button is hidden when footerHidden is set or 20 vehicles exist. The
                    // footer position minus the header equals the list size, so the new vehicle is
                    // appended.
                    addVehicle(position - headerCount);
                }
            });
        }
    }

    /*ViewHolder   正常显示view*/
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // null only for a type getItemViewType never returns.
        if (viewType == 1) {
            View mView = inflater.inflate(R.layout.layout_apply_owner_car_message_item, viewGroup, false);
            return new ViewHolder(mView);
        } else if (viewType == 0) {
            View mView = inflater.inflate(R.layout.layout_addvehicle_recyc_none_item, viewGroup, false);
            return new HeaderViewHolder(mView);
        } else if (viewType == 2) {
            View mView = inflater.inflate(R.layout.layout_addvehicle_recyc_foot_item, viewGroup, false);
            return new FooterViewHolder(mView);
        }
        return null;
    }

    /**
     * One vehicle row's views, looked up once per inflated layout and refilled on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView carNameText;
        TextView carLengthText;
        ImageView drivingLicenseImage;
        ImageView drivingLicenseDeleteButton;
        ImageView rowDeleteButton;
        ImageView operationCertImage;
        ImageView operationCertDeleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carNameText = itemView.findViewById(R.id.row_car_name_text);
            carLengthText = itemView.findViewById(R.id.row_car_length_text);
            drivingLicenseImage = itemView.findViewById(R.id.row_driving_license_image);
            drivingLicenseDeleteButton = itemView.findViewById(R.id.row_driving_license_delete_image);
            rowDeleteButton = itemView.findViewById(R.id.row_delete_image);
            operationCertImage = itemView.findViewById(R.id.row_operation_cert_image);
            operationCertDeleteButton = itemView.findViewById(R.id.row_operation_cert_delete_image);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the footer row's add button.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView addButton;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add_button);
        }
    }
}
