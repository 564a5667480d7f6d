/*
 * Converts between JSON objects and ServiceDetails.DeviceBill values holding deviceName,
 * rateAmount, formattedRateAmount, payedRates and totalRates. Only totalRates is required.
 * fromJson rejects an explicit null for it and fails after the loop if its key never appeared. The
 * other four properties are read as given and stay null when absent. toJson writes all five keys
 * in the order of options.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import names.AdapterNames;

public final class ServiceDetails_DeviceBillJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("deviceName", "rateAmount", "formattedRateAmount", "payedRates", "totalRates");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter intAdapter;

    public ServiceDetails_DeviceBillJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deviceName");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "rateAmount");
        // integerAdapter, built for boxed Integer, reads the nullable payedRates, and intAdapter
        // below, built for primitive int, reads the required totalRates.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "payedRates");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "totalRates");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        // totalRates stays null until its key is read, which is how the check after the loop
        // detects that it is absent.
        Integer totalRates = null;
        String deviceName = null;
        Double rateAmount = null;
        String formattedRateAmount = null;
        Integer payedRates = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // This local alias of stringAdapter is shared by deviceName at index 0 and
                // formattedRateAmount at index 2.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                // The read and the null check happen in one condition, and only
                                // index 4 can reach it because options has five names.
                                if (selectName == 4 && (totalRates = (Integer) this.intAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("totalRates", "totalRates", reader);
                                }
                            } else {
                                // payedRates has no null check, so a null passes straight through
                                // to the constructor.
                                payedRates = (Integer) this.integerAdapter.fromJson(reader);
                            }
                        } else {
                            formattedRateAmount = (String) jsonAdapter.fromJson(reader);
                        }
                    } else {
                        rateAmount = (Double) this.doubleAdapter.fromJson(reader);
                    }
                } else {
                    deviceName = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"deviceName":"x","totalRates":3} builds a DeviceBill whose rateAmount,
        // formattedRateAmount and payedRates are null. Dropping totalRates throws missingProperty
        // instead.
        if (totalRates != null) {
            return new ServiceDetails.DeviceBill(deviceName, rateAmount, formattedRateAmount, payedRates, totalRates);
        }
        throw Util.missingProperty("totalRates", "totalRates", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ServiceDetails.DeviceBill deviceBill = (ServiceDetails.DeviceBill) obj;
        if (deviceBill == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("deviceName");
        this.stringAdapter.toJson(writer, deviceBill.deviceName);
        writer.name("rateAmount");
        this.doubleAdapter.toJson(writer, deviceBill.rateAmount);
        writer.name("formattedRateAmount");
        this.stringAdapter.toJson(writer, deviceBill.formattedRateAmount);
        writer.name("payedRates");
        this.integerAdapter.toJson(writer, deviceBill.payedRates);
        writer.name("totalRates");
        // totalRates is boxed with Integer.valueOf before it is handed to the primitive-int
        // adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(deviceBill.totalRates));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(ServiceDetails.DeviceBill)", 47);
    }
}
