package com.st.frpnew.geomap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A plain world map: each country is a dot placed by its latitude and longitude on an
 * equirectangular map. Countries are coloured by their ISO 3166-1 alpha-2 code with
 * setCountryColor, and drawn again with refresh(). The listener hears onInitialized once the map
 * has a size, and onCountrySelection with the code of a tapped country.
 */
public class GeoMapView extends View {

    /**
     * "code latitude longitude" of every country on the map, roughly at its middle.
     */
    private static final String[] COUNTRIES = {
            "US 39.8 -98.6", "CA 56.1 -106.3", "MX 23.6 -102.6", "JM 18.1 -77.3", "PR 18.2 -66.5",
            "CO 4.6 -74.3", "PE -9.2 -75.0", "BR -14.2 -51.9", "AR -38.4 -63.6", "CL -35.7 -71.5",
            "GB 54.0 -2.0", "NL 52.1 5.3", "FR 46.6 2.2", "ES 40.5 -3.7", "IT 42.8 12.6",
            "DE 51.2 10.4", "SE 62.0 15.0", "PL 51.9 19.1", "RU 61.5 105.3", "TR 39.0 35.2",
            "EG 26.8 30.8", "NG 9.1 8.7", "GH 7.9 -1.0", "KE 0.0 37.9", "ZA -30.6 22.9",
            "SA 23.9 45.1", "AE 23.4 53.8", "PK 30.4 69.3", "IN 20.6 79.0", "CN 35.9 104.2",
            "KR 35.9 127.8", "JP 36.2 138.3", "TH 15.9 100.9", "PH 12.9 121.8", "ID -0.8 113.9",
            "AU -25.3 133.8", "NZ -40.9 174.9"
    };

    private static final int OCEAN = Color.parseColor("#1B2A3A");
    private static final int GRID = Color.parseColor("#2C3E50");
    private static final int LAND = Color.parseColor("#7F8C8D");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<String, Integer> countryColors = new HashMap<>();
    private final List<CountryDetails> countries = new ArrayList<>();
    private final RectF map = new RectF();
    private float dotRadius;
    private boolean initialized;
    private OnInitializedListener listener;

    public GeoMapView(Context context) {
        super(context);
    }

    public GeoMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeoMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When the map already has its size, the listener hears onInitialized at once.
     */
    public void setOnInitializedListener(OnInitializedListener listener) {
        this.listener = listener;
        if (initialized && listener != null) {
            listener.onInitialized(this);
        }
    }

    /**
     * color is "#RRGGBB" or "#AARRGGBB"; the code is matched ignoring case.
     */
    public void setCountryColor(String countryCode, String color) {
        if (countryCode != null) {
            countryColors.put(countryCode.toUpperCase(Locale.US), Color.parseColor(color));
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The map keeps its 2:1 shape, centred in the view.
        float mapWidth = Math.min(w, h * 2f);
        float left = (w - mapWidth) / 2f;
        float top = (h - mapWidth / 2f) / 2f;
        map.set(left, top, left + mapWidth, top + mapWidth / 2f);
        dotRadius = Math.max(3f, mapWidth / 130f);

        countries.clear();
        for (String country : COUNTRIES) {
            String[] parts = country.split(" ");
            float x = xOf(Float.parseFloat(parts[2]));
            float y = yOf(Float.parseFloat(parts[1]));
            Rect area = new Rect((int) (x - dotRadius), (int) (y - dotRadius),
                    (int) Math.ceil(x + dotRadius), (int) Math.ceil(y + dotRadius));
            countries.add(new CountryDetails(new Region(area), parts[0]));
        }

        if (!initialized && w > 0 && h > 0) {
            initialized = true;
            // Posted, so the host's changes do not run inside this layout pass.
            post(() -> {
                if (listener != null) listener.onInitialized(this);
            });
        }
    }

    private float xOf(float longitude) {
        return map.left + (longitude + 180f) / 360f * map.width();
    }

    private float yOf(float latitude) {
        return map.top + (90f - latitude) / 180f * map.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(OCEAN);
        canvas.drawRect(map, paint);
        // Lines every 30 degrees.
        paint.setColor(GRID);
        for (int longitude = -150; longitude < 180; longitude += 30) {
            canvas.drawLine(xOf(longitude), map.top, xOf(longitude), map.bottom, paint);
        }
        for (int latitude = -60; latitude <= 60; latitude += 30) {
            canvas.drawLine(map.left, yOf(latitude), map.right, yOf(latitude), paint);
        }
        for (CountryDetails country : countries) {
            Integer color = countryColors.get(country.getCountryCode());
            paint.setColor(color != null ? color : LAND);
            Rect area = country.getRegion().getBounds();
            canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), dotRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            for (CountryDetails country : countries) {
                if (country.getRegion().contains((int) event.getX(), (int) event.getY())) {
                    if (listener != null) listener.onCountrySelection(country.getCountryCode());
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
