/*
 * Holds a badge's saved settings as plain public fields that callers read and write directly.
 */
package unnamed;

import java.util.Locale;

/**
 * Saved settings of a badge: colours, text and number limits, content descriptions, gravity and
 * offsets.
 */
public final class BadgeConfig {
    public int resourceId;
    /**
     * The boxed fields can be null, which the primitive int fields cannot; an unset primitive
     * reads 0.
     */
    public Integer backgroundColor;
    public Integer textColor;
    public Integer textAppearanceId;
    public Integer shapeAppearanceId;
    public Integer shapeAppearanceOverlayId;
    public Integer textShapeAppearanceId;
    public Integer textShapeAppearanceOverlayId;
    public int alpha;
    public String text;
    public int number;
    /**
     * maxCharacterCount and maxNumber are only stored here; nothing in this class applies them to
     * text or number.
     */
    public int maxCharacterCount;
    public int maxNumber;
    public String contentDescription;
    public String contentDescriptionNoNumber;
    public int contentDescriptionPluralsId;
    public Integer contentDescriptionExceedsMaxId;
    public Integer gravity;
    public Integer horizontalOffsetWithoutText;
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer largeFontOffset;
    public Integer extraOffset;
    public Boolean visible;
    public Locale locale;
    public Boolean autoAdjust;
    public Integer fixedEdge;
}
