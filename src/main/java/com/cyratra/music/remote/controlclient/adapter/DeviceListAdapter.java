/*
 * Shows smart devices in a RecyclerView, one row per SmartDevice with its name, a type icon and a
 * power toggle. onCreateViewHolder inflates a row into the shared binding field, and the
 * ViewHolder constructor copies its views from that field, so each holder must be built right
 * after its binding is inflated. onBindViewHolder reads the device's "turnOnState" attribute to
 * set the selected state of the power button and the row. It forwards row taps and power taps to
 * an optional OnDeviceClickListener, and a power tap flips the stored state before the listener
 * hears of it.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.databinding.SmartDeviceListItemBinding;
import com.cyratra.music.remote.controlclient.smart.ResUtil;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    /**
     * Held by reference and not copied; getItemCount and onBindViewHolder read it directly, so the
     * caller's changes show up once the adapter is notified.
     */
    private List<SmartDevice> deviceList;

    /**
     * Most recently inflated row binding; only the ViewHolder constructor reads it.
     */
    private SmartDeviceListItemBinding binding;
    private OnDeviceClickListener onDeviceClickListener;

    public DeviceListAdapter(List<SmartDevice> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = SmartDeviceListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding.getRoot());
    }

    public void setOnDeviceClickListener(OnDeviceClickListener l) {
        this.onDeviceClickListener = l;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SmartDevice item = deviceList.get(position);

        holder.tv_device_name.setText(item.getDeviceName());
        // Only the first appliance type picks the icon and decides whether the power button shows,
        // so every device needs at least one type or the array access throws.
        int deviceIcon = ResUtil.getIconIdsByType(item.getApplianceTypes()[0]);
        holder.deviceIcon.setImageResource(deviceIcon);

        JSONObject attributes = item.getAttributes();
        // With null attributes or an empty turnOnState the selected state is not touched and keeps
        // whatever the reused holder showed before.
        if (attributes != null) {
            String turnOnState = attributes.getString("turnOnState");
            if (!TextUtils.isEmpty(turnOnState)) {
                // Only the exact string "ON" counts as on; any other value, such as "OFF", shows
                // as off.
                if (turnOnState.equals("ON")) {
                    holder.btn_power.setSelected(true);
                    holder.btnDeviceItem.setSelected(true);
                } else {
                    holder.btn_power.setSelected(false);
                    holder.btnDeviceItem.setSelected(false);
                }
            }
        }

        // getAdapterPosition is read when the tap happens, so the listener gets the row's current
        // position rather than the one from bind time.
        holder.btnDeviceItem.setOnClickListener(v -> {
            if (onDeviceClickListener != null) {
                // 设备列表项被点击
                onDeviceClickListener.onDeviceItemClick(v, item, holder.getAdapterPosition());
            }
        });

        // Curtains and window openers get no power toggle; INVISIBLE hides the button but keeps
        // its space, and the else branch sets it back to VISIBLE because holders are reused across
        // device types.
        if (item.getApplianceTypes()[0].equals("CURTAIN") || item.getApplianceTypes()[0].equals("WINDOW_OPENER")) {
            holder.btn_power.setVisibility(View.INVISIBLE);
        } else {
            holder.btn_power.setVisibility(View.VISIBLE);
            // Example: with turnOnState "ON" a tap deselects both views, stores "OFF" and sends
            // "TurnOffRequest"; any other non-empty value stores "ON" and sends "TurnOnRequest".
            // The UI and attributes change before the listener runs, and a tap does nothing when
            // attributes are null or the state is empty.
            holder.btn_power.setOnClickListener(v -> {
                if (attributes != null) {
                    String turnOnState = attributes.getString("turnOnState");
                    if (!TextUtils.isEmpty(turnOnState)) {
                        if (turnOnState.equals("ON")) {
                            holder.btn_power.setSelected(false);
                            holder.btnDeviceItem.setSelected(false);
                            attributes.put("turnOnState", "OFF");
                            // Writes the changed attributes back to the device, so the next bind
                            // of this item shows the new state.
                            item.setAttributes(attributes);
                            if (onDeviceClickListener != null) {
                                // 电源按钮被点击
                                onDeviceClickListener.onPowerClick(v, item, holder.getAdapterPosition(), "TurnOffRequest");
                            }
                        } else {
                            holder.btn_power.setSelected(true);
                            holder.btnDeviceItem.setSelected(true);
                            attributes.put("turnOnState", "ON");
                            item.setAttributes(attributes);
                            if (onDeviceClickListener != null) {
                                // 电源按钮被点击
                                onDeviceClickListener.onPowerClick(v, item, holder.getAdapterPosition(), "TurnOnRequest");
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Views are taken from the adapter's binding field, not from itemView, which is why
     * construction has to follow inflation directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_device_name;
        private ImageButton btn_power;
        private ImageView deviceIcon;
        private RelativeLayout btnDeviceItem;
        private LinearLayout itemGroup;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_device_name = binding.tvDeviceName;
            btn_power = binding.btnPower;
            deviceIcon = binding.deviceIcon;
            btnDeviceItem = binding.btnDeviceItem;
            itemGroup = binding.itemGroupLayout;
        }
    }

    /**
     * phaseName is "TurnOnRequest" or "TurnOffRequest", and the device's attributes already hold
     * the new state when onPowerClick runs.
     */
    public interface OnDeviceClickListener {
        void onDeviceItemClick(View v, SmartDevice item, int position);
        void onPowerClick(View v, SmartDevice item, int position, String phaseName);
    }
}
