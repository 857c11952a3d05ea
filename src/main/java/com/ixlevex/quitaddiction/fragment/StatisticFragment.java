/*
 * Shows the stored statistics for one addiction, taken from the fragment arguments, plus a line
 * chart of its history, with a native ad loaded alongside. onCreateView reads summary figures
 * through DBHelper's DAO, fills the text views and hides the cards that do not fit the goal type,
 * then draws the chart. Goal type 1 goes to MoneyReport, which plots the money rows and then calls
 * CommonReportData for the axes; every other goal type goes to TimeReport, which does both steps
 * itself. Chart x values are list indexes, and the two maps hold the same indexes as keys so axis
 * formatters can turn an x value back into its row.
 */
package com.ixlevex.quitaddiction.fragment;

import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.FragmentStatisticBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.ChartData;
import com.ixlevex.quitaddiction.model.SleepChart;
import com.ixlevex.quitaddiction.model.StatisticModel;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.MyAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class StatisticFragment extends Fragment {
    FragmentStatisticBinding statisticBinding;
    /**
     * Static, so a single loaded ad is shared by every instance and outlives any one view; each
     * newly loaded ad destroys the one held here before replacing it.
     */
    public static NativeAd nativeAd;
    DBHelper dbHelper;
    /**
     * Keys are the chart x indexes 0..n-1 of the money points, each mapped to its row; the map is
     * handed to MyAxisValueFormatter for the x labels.
     */
    LinkedHashMap<Integer, ChartData> linkedHashMap;
    /**
     * Same index-to-row map for the time chart, read by TimeAxisValueFormatter to label each x
     * position.
     */
    LinkedHashMap<Integer, SleepChart> timeChartMap;
    Addiction addiction;
    StatisticModel statisticModel;
    Calendar current;
    List<ChartData> moneyList;
    List<SleepChart> timelist;
    int pos = 0;


    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so the
     * addiction must come from the arguments bundle rather than the field.
     */
    public StatisticFragment() {
    }

    /**
     * Saves the addiction in the arguments under "AddictionDetail" so it survives recreation;
     * onCreateView reads it back from there and overwrites the field.
     */
    public StatisticFragment(Addiction addiction) {
        this.addiction = addiction;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddictionDetail", addiction);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        statisticBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistic, container, false);
        // The ad request runs asynchronously and fills its placeholder later through the callback
        // in refreshAd, so it does not hold up the statistics below.
        refreshAd();
        dbHelper = DBHelper.getInstance(getContext());
        // Requires an arguments bundle, which the Addiction constructor supplies.
        addiction = (Addiction) getArguments().getSerializable("AddictionDetail");
        linkedHashMap = new LinkedHashMap<>();
        timeChartMap = new LinkedHashMap<>();
        if (addiction != null) {
            // Goal type 1 shows money cards, 2 shows time cards, and 3 hides the graph and every
            // money and time card, keeping only the abstinence rows below.
            switch (addiction.getGoalType()) {
                case 1:///money
                    statisticModel = new StatisticModel();
                    statisticBinding.cvSpentTime.setVisibility(View.GONE);
                    statisticBinding.cvInvestTime.setVisibility(View.GONE);
                    statisticModel = dbHelper.daoAccess().getStatistics(addiction.getAddictionId());
                    // Money figures are prefixed with the saved currency symbol and a space, e.g.
                    // symbol "$" and total 120 give "$ 120".
                    statisticBinding.txtSpentAddiction.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext())
                            , statisticModel.getTotalSpentAdd()));
                    statisticBinding.txtRewardsCount.setText(String.valueOf(statisticModel.getTotalRewards()));
                    statisticBinding.txtSpentRewards.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext())
                            , statisticModel.getMoneySpent()));
                    statisticBinding.txtTitle.setText(getContext().getResources().getString(R.string.money_spent_on_the_addiction));
                    break;
                case 2://time
                    statisticModel = new StatisticModel();
                    statisticBinding.cvSpentAddiction.setVisibility(View.GONE);
                    statisticBinding.cvRewardsCount.setVisibility(View.GONE);
                    statisticBinding.cvSpentRewards.setVisibility(View.GONE);
                    // The time query fills the same model fields as the money query: totalSpentAdd
                    // becomes time spent on the addiction and moneySpent becomes time invested,
                    // both formatted by AppConstants.getTime.
                    statisticModel = dbHelper.daoAccess().getStatisticTime(addiction.getAddictionId());
                    statisticBinding.txtSpentTime.setText(AppConstants.getTime(statisticModel.getTotalSpentAdd()));
                    statisticBinding.txtInvestTime.setText(AppConstants.getTime(statisticModel.getMoneySpent()));
                    statisticBinding.txtTitle.setText(getContext().getResources().getString(R.string.time_spent_on_addiction));
                    break;
                case 3:
                    statisticBinding.txtTitle.setVisibility(View.GONE);
                    statisticBinding.cvGraph.setVisibility(View.GONE);
                    statisticBinding.cvSpentTime.setVisibility(View.GONE);
                    statisticBinding.cvInvestTime.setVisibility(View.GONE);
                    statisticBinding.cvSpentAddiction.setVisibility(View.GONE);
                    statisticBinding.cvRewardsCount.setVisibility(View.GONE);
                    statisticBinding.cvSpentRewards.setVisibility(View.GONE);
                    // Loads the money-style statistics so the quit date and abstinence rows below
                    // have data even though every card is hidden.
                    statisticModel = dbHelper.daoAccess().getStatistics(addiction.getAddictionId());
                    break;
            }

            // These rows are filled for all three goal types, using whichever model the branch
            // above loaded.
            statisticBinding.txtQuitDay.setText(AppConstants.weekdayDateFormat.format(statisticModel.getQuiteDateTime()));
            statisticBinding.txtMaxAbstinence.setText(AppConstants.getTimeFormat(statisticModel.getMaxDiff()));
            statisticBinding.txtMinAbstinence.setText(AppConstants.getTimeFormat(statisticModel.getMinDiff()));
            statisticBinding.txtAvgAbstinence.setText(AppConstants.getTimeFormat(statisticModel.getAvgDiff()));
            statisticBinding.txtPreAbstinence.setText(AppConstants.getTimeFormat(statisticModel.getPrevDiff()));
            statisticBinding.txtReset.setText(String.valueOf(statisticModel.getTotalReset()));


            // Goal type 3 also reaches TimeReport, but it draws into the graph card that was
            // hidden above.
            if (addiction.getGoalType() == 1) {
                MoneyReport();
            } else {
                TimeReport();

            }
        }


        return statisticBinding.getRoot();
    }

    public void MoneyReport() {

        // Removes limit lines, data and any fixed axis range left by an earlier draw, so the axis
        // range is set again further down.
        statisticBinding.linechart.getAxisRight().removeAllLimitLines();
        statisticBinding.linechart.getAxisLeft().removeAllLimitLines();
        statisticBinding.linechart.clear();
        statisticBinding.linechart.getAxisLeft().resetAxisMaximum();
        statisticBinding.linechart.getAxisLeft().resetAxisMinimum();
        statisticBinding.linechart.getAxisRight().resetAxisMaximum();
        statisticBinding.linechart.getAxisRight().resetAxisMinimum();
        statisticBinding.linechart.setDrawGridBackground(false);
        statisticBinding.linechart.getDescription().setEnabled(false);
        statisticBinding.linechart.getLegend().setEnabled(false);
        statisticBinding.linechart.getAxisLeft().setDrawAxisLine(false);
        statisticBinding.linechart.getAxisRight().setDrawAxisLine(false);
        statisticBinding.linechart.getAxisLeft().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        statisticBinding.linechart.getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        statisticBinding.linechart.getLegend().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        // If no data is set, the chart shows its no-data text in this colour.
        statisticBinding.linechart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.chartHeaderColor));

        statisticBinding.linechart.setTouchEnabled(true);
        statisticBinding.linechart.setPinchZoom(true);

        // X-axis grid lines are drawn dashed, 10 px on and 10 px off.
        statisticBinding.linechart.getXAxis().enableGridDashedLine(10f, 10f, 0f);

        // Only the left axis is shown; it is set up in CommonReportData.
        statisticBinding.linechart.getAxisRight().setEnabled(false);


        moneyList = dbHelper.daoAccess().getMoneyData(addiction.getAddictionId());
        // With no rows the chart stays cleared, showing its no-data text, and CommonReportData is
        // not called.
        if (moneyList.size() == 0) {
            return;
        }


        ArrayList<Entry> list = new ArrayList<>();
        // X is the row index, not a date: three rows give points at x = 0, 1, 2 with their
        // meas_value as y, and keys 0, 1, 2 in linkedHashMap.
        for (int i = 0; i < moneyList.size(); i++) {
            linkedHashMap.put(i, moneyList.get(i));


            list.add(new Entry(i, (float) moneyList.get(i).getMeas_value()));
        }


        LineDataSet set1;

        // The "Weight" label is never visible because the legend is disabled above.
        set1 = new LineDataSet(list, "Weight");

        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        // The highlight line shown on a tapped point is dashed, 10 on and 5 off.
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        // Only devices below API 18 get endcolor as the fill; newer ones keep the data set's
        // default fill colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else {
            set1.setFillColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        LineData data = new LineData(dataSets);
        // Point labels come from MyValueFormatterDec, which adds the currency symbol.
        data.setValueFormatter(new MyValueFormatterDec());
        statisticBinding.linechart.moveViewToX(list.size());
        statisticBinding.linechart.fitScreen();
        // The data must be set before CommonReportData, which checks getData() and reads its y
        // range.
        statisticBinding.linechart.setData(data);
        statisticBinding.linechart.invalidate();


        CommonReportData();


    }

    /**
     * Sets up the x labels and the left axis for the money chart. It expects moneyList to be
     * filled and setData to have run.
     */
    public void CommonReportData() {
        // Assumes moneyList was loaded by MoneyReport; calling this first would find it null.
        if (moneyList.size() > 0) {

            if (statisticBinding.linechart.getData() != null) {
                XAxis xAxis = statisticBinding.linechart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(new MyAxisValueFormatter(linkedHashMap));
                xAxis.setGranularityEnabled(true);


                // At most 10 x units are visible at once, and the left edge of the view is moved
                // to x = 5; with 20 points the first view spans x 5 to 15.
                statisticBinding.linechart.setVisibleXRangeMaximum(10);
                statisticBinding.linechart.moveViewToX(5);


                float yMax = 0;
                try {
                    // Only the maximum is kept, as the second call overwrites the first; if
                    // reading the data throws, the left axis is left unconfigured.
                    yMax = statisticBinding.linechart.getData().getYMin();
                    yMax = statisticBinding.linechart.getData().getYMax();
                } catch (Exception e) {
                    return;
                }

                YAxis leftAxis = statisticBinding.linechart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);
                leftAxis.setAxisMinimum(0f);
                // The axis runs from zero to the data maximum plus 10, so a top value of 250 gives
                // an axis up to 260.
                leftAxis.setAxisMaximum(yMax + 10);

                leftAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Tick labels drop the fraction by the int cast: 45.7 becomes "$ 45".
                        return AppPref.getCurrencySymbol(getActivity()) + " " + (int) value;
                    }
                });

                leftAxis.setDrawZeroLine(false);

            }

        }
    }

    public void TimeReport() {
// clear existing data
        statisticBinding.linechart.getAxisRight().removeAllLimitLines();
        statisticBinding.linechart.getAxisLeft().removeAllLimitLines();
        statisticBinding.linechart.clear();
        statisticBinding.linechart.getAxisLeft().resetAxisMaximum();
        statisticBinding.linechart.getAxisLeft().resetAxisMinimum();
        statisticBinding.linechart.getAxisRight().resetAxisMaximum();
        statisticBinding.linechart.getAxisRight().resetAxisMinimum();

        statisticBinding.linechart.setDrawGridBackground(false);

// change description
        statisticBinding.linechart.getDescription().setEnabled(false);

        statisticBinding.linechart.getLegend().setEnabled(false);
        statisticBinding.linechart.getAxisLeft().setDrawAxisLine(false);
        statisticBinding.linechart.getAxisRight().setDrawAxisLine(false);
        statisticBinding.linechart.getAxisLeft().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        statisticBinding.linechart.getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        statisticBinding.linechart.getLegend().setTextColor(ContextCompat.getColor(getContext(), R.color.charttextcolor));
        statisticBinding.linechart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.chartHeaderColor));

        statisticBinding.linechart.setTouchEnabled(true);
        statisticBinding.linechart.setPinchZoom(true);

        statisticBinding.linechart.getXAxis().enableGridDashedLine(10f, 10f, 0f);

// remove V line on right
        statisticBinding.linechart.getAxisRight().setEnabled(false);


        // Same flow as MoneyReport, but with time rows and TimeAxisValueFormatter for the x
        // labels.
        timelist = dbHelper.daoAccess().getTimeData(addiction.getAddictionId());
        if (timelist.size() == 0) {
            return;
        }

        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < timelist.size(); i++) {
            // Keys match the entry x values so TimeAxisValueFormatter can look up each point's
            // date.
            timeChartMap.put(i, timelist.get(i));
            // Y is each row's millisecond value converted to float.
            list.add(new Entry(i, (float) timelist.get(i).getMilliseconds()));
        }

        LineDataSet set1;

        set1 = new LineDataSet(list, "Weight");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        } else {
            set1.setFillColor(ContextCompat.getColor(getContext(), R.color.endcolor));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        LineData data = new LineData(dataSets);
        // Point labels are turned into durations by MyValueFormatterTime.
        data.setValueFormatter(new MyValueFormatterTime());
        statisticBinding.linechart.moveViewToX(list.size());
        statisticBinding.linechart.fitScreen();
        statisticBinding.linechart.setData(data);
        statisticBinding.linechart.invalidate();


        if (timelist.size() > 0) {

            if (statisticBinding.linechart.getData() != null) {
                XAxis xAxis = statisticBinding.linechart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(new TimeAxisValueFormatter(timeChartMap));
                xAxis.setGranularityEnabled(true);


                // Shows 10 x units at most, starting at x = 5, as in CommonReportData.
                statisticBinding.linechart.setVisibleXRangeMaximum(10);
                statisticBinding.linechart.moveViewToX(5);


                float yMax = 0;
                try {
                    yMax = statisticBinding.linechart.getData().getYMin();
                    yMax = statisticBinding.linechart.getData().getYMax();
                } catch (Exception e) {
                    return;
                }

                YAxis leftAxis = statisticBinding.linechart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);
                leftAxis.setAxisMinimum(0f);
                // The y unit here is milliseconds, so the extra 10 adds only 10 ms of headroom: a
                // maximum of 3,600,000 gives an axis top of 3,600,010.
                leftAxis.setAxisMaximum(yMax + 10);

                leftAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Each tick value is cast to int milliseconds and turned into a label by
                        // AppConstants.getChartTime.
                        return "" + AppConstants.getChartTime((int) value);
                    }
                });

                leftAxis.setDrawZeroLine(false);

            }

        }


    }


    /**
     * Formats x labels by list position, reading the date of the row at the truncated x value.
     */
    public class CustomXAxis implements IAxisValueFormatter {
        List<SleepChart> monthModels;

        public CustomXAxis(List<SleepChart> monthModels) {
            this.monthModels = monthModels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Returns an empty label when the list is null or the element at that position is
            // null.
            if (monthModels != null && monthModels.get((int) value) != null)
                return monthModels.get((int) value).getDate();
            else
                return "";
        }

    }

    /**
     * X label formatter keyed by the same indexes as the chart entries, so each tick shows the
     * date of the row it was built from.
     */
    public class TimeAxisValueFormatter implements IAxisValueFormatter {
        private DecimalFormat mFormat;


        LinkedHashMap<Integer, SleepChart> monthList;

        public TimeAxisValueFormatter(LinkedHashMap<Integer, SleepChart> monthList) {
            mFormat = new DecimalFormat("####");
            this.monthList = monthList;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float x is truncated to an int key: 2.0 and 2.7 both read key 2, the third row;
            // keys with no row return null from the map, giving an empty label.
            if (monthList != null && monthList.get((int) value) != null)
                return monthList.get((int) value).getDate();
            else
                return "";
        }


    }

    public void refreshAd() {
        try {
            // Users marked ad-free get no request, so the placeholder is left as laid out.
            if (AppPref.getIsAdfree(getActivity())) return;
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // The previously shown ad is destroyed before the new one replaces it in the
                    // shared static field.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            // Inflates the medium ad layout and fills it, hides the loading
                            // shimmer, then clears the placeholder so only this ad view is inside
                            // it; any exception here is printed and the ad is not shown.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                            AdConstant.populateMedium(nativeAd, adView);
                            statisticBinding.adShimmerLayout.setVisibility(View.GONE);
                            statisticBinding.flAdplaceholder.removeAllViews();
                            statisticBinding.flAdplaceholder.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Video ads start muted, and the AdChoices icon sits in the top-right corner.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // A failed load hides the whole ad area instead of leaving an empty
                    // placeholder.
                    statisticBinding.nativeAdMainLayout.setVisibility(View.GONE);
                }
            }).build();
            // Any exception while building or sending the request is caught by the outer handler,
            // and no ad is requested.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }


    /**
     * Point labels for the money chart.
     */
    public class MyValueFormatterDec implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Zero and negative values get no label, so points at or below zero are drawn without
            // text.
            if (value > 0.0) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                // Up to two decimals with US symbols, so the separator is always '.', whatever the
                // device locale: 12.5 gives "$ 12.5", 3.456 gives "$ 3.46" and 100 gives "$ 100".
                DecimalFormat df = new DecimalFormat("######.##", symbols);
                return AppPref.getCurrencySymbol(getActivity()) + " " + df.format(value);
            } else {
                return "";
            }
        }
    }

    /**
     * Point labels for the time chart.
     */
    public class MyValueFormatterTime implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // As with money labels, values at or below zero get no text.
            if (value > 0.0) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);

                // The float is cast to int milliseconds before formatting, so any fraction is
                // dropped.
                return "" + AppConstants.getChartTime((int) value);
            } else {
                return "";
            }
        }
    }
}
