/*
 * Draws a round analogue clock face onto an Android Canvas, with every shape laid out in a fixed
 * 500 by 500 design space that resizingBehaviorApply maps into the caller's target rectangle. The
 * interactive drawing paints, back to front, a light outer disc, a dark wedge from the minute hand
 * to the second hand, a caller-coloured inner disc with its own wedge, three hands and a centre
 * pin. The ambient drawing paints only black shapes outlined by thin light or grey strokes, with
 * minute and hour hands and no wedges or second hand. Both drawing methods match every canvas.save
 * with a canvas.restore, so the caller's canvas state comes back unchanged. Alongside those calls
 * they push and pop a Matrix stack in pairs.
 */
package galdaren.watchface.materialclock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Stack;

/**
 * Holds only static methods and keeps no state between calls, so each frame allocates fresh Paths,
 * Paints and Matrices.
 */
public class MaterialClockDrawer {

    /**
     * Chosen by the caller and read only by resizingBehaviorApply to decide how the 500 square
     * maps onto the target frame.
     */
    public enum ResizingBehavior {
        // The content is proportionally resized to fit into the target rectangle.
        AspectFit,

        // The content is proportionally resized to completely fill the target rectangle.
        AspectFill,

        // The content is stretched to match the entire target rectangle.
        Stretch,

        // The content is centered in the target rectangle, but it is NOT resized.
        Center
    }

    /**
     * Shapes are painted in strict back-to-front order, because each one covers whatever was drawn
     * beneath it. colorMain fills the inner disc and colorDark fills its wedge. The three angles
     * are in degrees, and a larger angle turns a hand counterclockwise from twelve o'clock.
     */
    static public void drawInteractive2(
             Canvas canvas
            , RectF targetFrame
            , ResizingBehavior resizing
            , float minutesAngle
            , float hoursAngle
            , float secondsAngle
            , int colorMain
            , int colorDark
    ){
        // Each drawing block below pushes a copy of the top matrix and pops it before its matching
        // restore, so the stack returns to this single identity entry.
        Stack<Matrix> currentTransformation = new Stack<>();
        currentTransformation.push(new Matrix());

        //============ Colors Declarations ===============
        int  primarySwatchColor = Color.argb(255, 100, 114, 197);
        int  handColor = Color.argb(255, 239, 239, 239);
        int  borderMajor = Color.argb(255, 148, 164, 255);
        int  darkborder = Color.argb(255, 77, 100, 111);
        int  border = Color.argb(255, 211, 220, 223);

        //============ Shadows ===============
        PaintCodeShadow shadowBord = new PaintCodeShadow(PaintCodeColor.colorByChangingAlpha(Color.BLACK, 138),0, 0, 5);
        PaintCodeShadow shadowback = new PaintCodeShadow(PaintCodeColor.colorByChangingAlpha(Color.BLACK, 120),0, 0, 2);
        PaintCodeShadow shadowMinuteHand = new PaintCodeShadow(PaintCodeColor.colorByChangingAlpha(Color.BLACK, 131),0, 0, 3);


        //============ watchface ===============

        //// ===Background===
        canvas.save(); // ===Background===

        //Resizing Behavior Declarations
        RectF	backgroundTargetFrame = resizingBehaviorApply(resizing,
                new RectF(0, 0, 500, 500), targetFrame);

        currentTransformation.push(new Matrix(currentTransformation.peek()));
        // Translating to the fitted rectangle's corner and scaling by its size over 500 lets all
        // later coordinates be written in design units. With Stretch the two factors can differ,
        // so the face becomes an ellipse.
        canvas.translate(backgroundTargetFrame.left, backgroundTargetFrame.top);
        canvas.scale(backgroundTargetFrame.width() / 500, backgroundTargetFrame.height() / 500);

        RectF	backgroundFrame = new RectF(0, 0, 500, 500);

        //Oval Drawing

        Path ovalPath = new Path();
        ovalPath.addOval(backgroundFrame, Path.Direction.CW);

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(border);
        fillPaint.setAntiAlias(true);
        // The whole 500 disc takes the light border colour first; once the inner disc covers the
        // middle, only the band between radius 215 and 250 stays visible.
        canvas.drawPath(ovalPath, fillPaint);

        ////

        // === Sector from the minute to the second position over background ===

        canvas.save(); // ===Border Sector===
        currentTransformation.push(new Matrix(currentTransformation.peek()));
        // Moving the origin to the centre and then rotating by -90 makes arc angle 0, which
        // Android measures from the positive x axis going clockwise, point at twelve o'clock.
        canvas.translate(250f, 250f);
        currentTransformation.peek().postTranslate(250f, 250f);

            canvas.rotate(-90);
            currentTransformation.peek().postRotate(-90);

            RectF	borderSectorRect = new RectF(-250, -250, 250, 250);

            Path		borderSectorPath =new Path();
            float borderMinutesAngle = minutesAngle;
            // Keep the sweep non-negative when the seconds hand is past the minutes hand
            if (-secondsAngle < -borderMinutesAngle) {
                    // With minutesAngle 30 and secondsAngle 100, ceil(70 / 360) is 1, so
                    // borderMinutesAngle becomes 390 and the sweep becomes 290 rather than -70.
                    borderMinutesAngle += 360f * (float) Math.ceil((secondsAngle - borderMinutesAngle) / 360f);
            }

            // The arc starts at -minutesAngle, where the minute hand points, and sweeps clockwise
            // by the adjusted difference, ending at -secondsAngle plus whole turns, where the
            // second hand points. With minutes 200 and seconds 50 no adjustment is made and the
            // sweep is 150. Equal angles give a zero sweep and no visible wedge.
            borderSectorPath.addArc(borderSectorRect, -minutesAngle, (borderMinutesAngle - secondsAngle));
            // Joining the arc's end to the centre and closing the path turns the arc into a pie
            // slice.
            borderSectorPath.lineTo(borderSectorRect.centerX(), borderSectorRect.centerY());
            borderSectorPath.close();

            Paint      borderSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderSectorPaint.setStyle(Paint.Style.FILL);
            borderSectorPaint.setAntiAlias(true);

            borderSectorPaint.setColor(darkborder);
            canvas.drawPath(borderSectorPath, borderSectorPaint);
        currentTransformation.pop();
        canvas.restore(); // ===Border Sector===
        ////

        //// Back Drawing
        RectF		backRect = new RectF(backgroundFrame.left + 35, backgroundFrame.top + 35, backgroundFrame.left + 465, backgroundFrame.top + 465);
        Path		backPath = new Path();

        //Oval Drawing
        // An inset of 35 on each side gives radius 215, the same as the inner wedge.
        backPath.addOval(backRect, Path.Direction.CW);
        // The shadow uses blur 6 with no offset, so an even halo falls onto the outer ring.
        Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //Applying Shadows
        backPaint.setShadowLayer(6f, 0f, 0f, Color.BLACK);

        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setAntiAlias(true);

        // The inner disc hides the middle of the outer wedge, which then shows only as a dark band
        // on the outer ring.
        backPaint.setColor(colorMain);
        canvas.drawPath(backPath, backPaint);

        ////
        // === Sector from the minute to the second position over back ===

        canvas.save(); // ===Back Sector===
        currentTransformation.push(new Matrix(currentTransformation.peek()));
        canvas.translate(250f, 250f);
        currentTransformation.peek().postTranslate(250f, 250f);

        canvas.rotate(-90);
        currentTransformation.peek().postRotate(-90);

        // The wedge radius matches the inner disc, so this wedge lies exactly on top of it.
        RectF	backSectorRect = new RectF(-215, -215, 215, 215);

        Path		backSectorPath =new Path();
        float backMinutesAngle = minutesAngle;
        // Uses the same adjustment and inputs as the outer wedge, so both wedges span identical
        // angles and only their radius and colour differ.
        if (-secondsAngle < -backMinutesAngle) {
          backMinutesAngle += 360f * (float) Math.ceil((secondsAngle - backMinutesAngle) / 360f);
        }
        backSectorPath.addArc(backSectorRect, -minutesAngle, (backMinutesAngle - secondsAngle));
        backSectorPath.lineTo(backSectorRect.centerX(), backSectorRect.centerY());
        backSectorPath.close();

        Paint      backSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backSectorPaint.setStyle(Paint.Style.FILL);
        backSectorPaint.setAntiAlias(true);

        backSectorPaint.setColor(colorDark);
        canvas.drawPath(backSectorPath, backSectorPaint);
        currentTransformation.pop();
        canvas.restore(); // ===Back Sector===

        //// Minute Hand Drawing
        RectF		minutehand = new RectF(-8, -250, 8, -13);

        canvas.save(); // ===Minute Hand===
        currentTransformation.push(new Matrix(currentTransformation.peek()));
        canvas.translate(250f, 250f);
        currentTransformation.peek().postTranslate(250f, 250f);
        // Canvas.rotate turns clockwise for positive degrees, so negating the angle makes
        // minutesAngle 90 point the hand at nine o'clock.
        canvas.rotate(-minutesAngle);
        currentTransformation.peek().postRotate(-minutesAngle);

        //Rectangle Drawing
        Path		minutePath = new Path();
        // The rectangle is 16 units wide and runs from 13 units above the centre out to the rim at
        // 250, so before rotation it points at twelve o'clock.
        minutePath.addRect(minutehand, Path.Direction.CW);
        Paint minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setAntiAlias(true);

        //Applying Shadows
        minutePaint.setShadowLayer(3f, 0f, 0f, Color.DKGRAY);

        minutePaint.setColor(handColor);
        canvas.drawPath(minutePath, minutePaint);
        currentTransformation.pop();

        canvas.restore(); //===Minute Hand===
        ////

        //// Hour Hand Drawing
        RectF		hourhand = new RectF(-8, -183, 8, -13);

        canvas.save(); // ===Hour Hand===
        currentTransformation.push(new Matrix(currentTransformation.peek()));
        canvas.translate(250f, 250f);
        currentTransformation.peek().postTranslate(250f, 250f);
        canvas.rotate(-hoursAngle);
        currentTransformation.peek().postRotate(-hoursAngle);

        //Rectangle Drawing
        Path		hourPath = new Path();
        // Same width and inner gap as the minute hand, but it reaches only radius 183.
        hourPath.addRect(hourhand, Path.Direction.CW);
        Paint hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //Applying Shadows
        hourPaint.setShadowLayer(3f, 0f, 0f, Color.DKGRAY);

        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setColor(handColor);
        hourPaint.setAntiAlias(true);
        canvas.drawPath(hourPath, hourPaint);
        currentTransformation.pop();

        canvas.restore(); //===Hour Hand===
        ////

        canvas.save(); // ===Second Hand===
        currentTransformation.push(new Matrix(currentTransformation.peek()));
        canvas.translate(250.0f, 250.0f);
        currentTransformation.peek().postTranslate(250.0f, 250.0f);
        canvas.rotate(-secondsAngle);
        currentTransformation.peek().postRotate(-secondsAngle);

        //// Secondhand Drawing
        RectF		secondhand = new RectF(-6, -250, 4, -13);
        Path		secondPath = new Path();
        // Ten units wide and as long as the minute hand; drawn after the other hands, so it
        // crosses over them.
        secondPath.addRect(secondhand, Path.Direction.CW);
        Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //Applying Shadows
        secondPaint.setShadowLayer(3f, 0f, 0f, Color.DKGRAY);

        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(handColor);
        secondPaint.setAntiAlias(true);
        canvas.drawPath(secondPath, secondPaint);
        ////
        currentTransformation.pop();

        canvas.restore(); // ===Second Hand===

        ////

        //// pinpoint Drawing
        RectF		pinpoint = new RectF(230, 225, 270, 265);

        //Oval Drawing
        Path		pinPath = new Path();
        // A 40-unit circle centred at (250, 245) in the scaled but unrotated space. It is drawn
        // after every hand, so it sits over their inner ends, which start 13 units from the
        // centre.
        pinPath.addOval(pinpoint, Path.Direction.CW);
        Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //Applying Shadows
        pinPaint.setShadowLayer(3f, 0f, 0f, Color.DKGRAY);


        pinPaint.setAntiAlias(true);
        pinPaint.setStyle(Paint.Style.FILL);
        pinPaint.setColor(handColor);
        canvas.drawPath(pinPath, pinPaint);
        ////
        currentTransformation.pop();
        canvas.restore(); // ===Background===

    }
    /**
     * Uses the same 500-unit layout and hand geometry as drawInteractive2. Here the fills are
     * black and the outlines are light or grey strokes, with no wedges, no second hand and no
     * caller colours.
     */
    static public void drawAmbient(
      Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float minutesAngle, float hoursAngle){
       Stack<Matrix> currentTransformation = new Stack<>();
       currentTransformation.push(new Matrix());
       //============ Colors Declarations ===============
       int  handColor = Color.argb(255, 239, 239, 239);

       //============ Shadows ===============
       PaintCodeShadow shadowback = new PaintCodeShadow(PaintCodeColor.colorByChangingAlpha(Color.BLACK, 120),0, 0, 2);


       //============ watchface ===============

       //// ===Background===
       canvas.save(); // ===Background===

       //Resizing Behavior Declarations
       RectF	backgroundTargetFrame = resizingBehaviorApply(resizing,
               new RectF(0, 0, 500, 500), targetFrame);

       currentTransformation.push(new Matrix(currentTransformation.peek()));
       canvas.translate(backgroundTargetFrame.left, backgroundTargetFrame.top);
       // Same mapping from design units to the fitted target rectangle as in the interactive
       // drawing.
       canvas.scale(backgroundTargetFrame.width() / 500, backgroundTargetFrame.height() / 500);

       RectF bordRect = new RectF(0,0,500f,500f);
       Path bordPath = new Path();
       bordPath.addOval(bordRect, Path.Direction.CW);

      Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      facePaint.setStyle(Paint.Style.FILL);
      facePaint.setColor(Color.argb(255,0,0,0));
      canvas.drawPath(bordPath, facePaint);

      RectF 	backRect = new RectF(35F, 35F, 465F, 465F);
          Path 	 backPath = new Path();
          backPath.addOval(backRect, Path.Direction.CW);
          Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          backPaint.setStyle(Paint.Style.FILL);
          backPaint.setColor(Color.argb(255,0,0,0));
          // The inner disc is the same black as the outer one, so it adds nothing visible on its
          // own. Its path is reused for the ring stroke below.
          canvas.drawPath(backPath, backPaint);
      ////
      ////
      Paint ringStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // A stroke is centred on its path, so a width of 4 paints a ring from radius 213 to 217
      // around the 215 disc.
      ringStrokePaint.setStrokeWidth(4.0f);
      ringStrokePaint.setStrokeMiter(10);
      canvas.save();// Stroke Drawing
      currentTransformation.push(new Matrix(currentTransformation.peek()));
      ringStrokePaint.setStyle(Paint.Style.STROKE);
      ringStrokePaint.setColor(Color.DKGRAY);
      canvas.drawPath(backPath, ringStrokePaint);
      currentTransformation.pop();
      canvas.restore();
      ////

          //// === MinuteHand ===

          canvas.save(); // ===Minute Hand===
          currentTransformation.push(new Matrix(currentTransformation.peek()));
          canvas.translate(250, 250);
          currentTransformation.peek().postTranslate(250, 250);
          canvas.rotate(-minutesAngle);
          currentTransformation.peek().postRotate(-minutesAngle);

            //// Minute Hand Drawing
            RectF 	minutehand = new RectF(-8f, -248f, 8f, -13f);
            Path 	 minutePath = new Path();
            // The hand ends at 248 instead of 250. With the 3-unit outline centred on its edge, it
            // reaches 249.5 and stays inside the 500 disc.
            minutePath.addRect(minutehand, Path.Direction.CW);
            Paint minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            minutePaint.setStyle(Paint.Style.FILL);
            minutePaint.setColor(Color.argb(255,0,0,0));
            // The black fill hides the grey ring where the hand crosses radius 215, before the
            // outline is drawn on top.
            canvas.drawPath(minutePath, minutePaint);
            ////

            Paint minuteStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            minuteStrokePaint.setStrokeWidth(3.0f);
            minuteStrokePaint.setStrokeMiter(10);
            canvas.save();// Stroke Drawing
            currentTransformation.push(new Matrix(currentTransformation.peek()));
            minuteStrokePaint.setStyle(Paint.Style.STROKE);
            minuteStrokePaint.setColor(handColor);
            // Stroking the same path again inside its own save and restore traces the hand's
            // outline in the rotated space that is still in effect.
            canvas.drawPath(minutePath, minuteStrokePaint);
            currentTransformation.pop();
            canvas.restore();
            ////
          currentTransformation.pop();
          canvas.restore(); // ===Minute Hand===
          ////

              canvas.save(); // ===Hour Hand===
              currentTransformation.push(new Matrix(currentTransformation.peek()));
              canvas.translate(250, 250);
              currentTransformation.peek().postTranslate(250, 250);
              canvas.rotate(-hoursAngle);
              currentTransformation.peek().postRotate(-hoursAngle);

                //// Hour Hand Drawing
                RectF 	hourhand = new RectF(-8f, -183f, 8f, -13f);
                Path 	 hourPath = new Path();
                hourPath.addRect(hourhand, Path.Direction.CW);
                Paint hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                hourPaint.setStyle(Paint.Style.FILL);
                hourPaint.setColor(Color.argb(255,0,0,0));
                canvas.drawPath(hourPath, hourPaint);
                ////

            Paint hourStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
              hourStrokePaint.setStrokeWidth(3.0F);
              hourStrokePaint.setStrokeMiter(10);
              canvas.save();// Stroke Drawing
               currentTransformation.push(new Matrix(currentTransformation.peek()));
               hourStrokePaint.setStyle(Paint.Style.STROKE);
               // The hour outline uses pure white, while the minute hand and pin outlines use
               // handColor.
               hourStrokePaint.setColor(Color.argb(255,255,255,255));
               canvas.drawPath(hourPath, hourStrokePaint);
               currentTransformation.pop();
               canvas.restore();
             ////
          currentTransformation.pop();
          canvas.restore(); // ===Hour Hand===
          ////

              ////

      RectF	pinpoint = new RectF(230f, 225f, 270f, 265f);
      //Oval Drawing
      Path pinPath = new Path();
      pinPath.addOval(pinpoint, Path.Direction.CW);
      Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      //Applying Shadows
      pinPaint.setShadowLayer(3f, 0f, 0f, Color.BLACK);
      pinPaint.setStyle(Paint.Style.FILL);
      pinPaint.setColor(Color.argb(255,0,0,0));
      // Drawn after both hands, so its black fill and outline cover their inner ends, as in the
      // interactive face.
      canvas.drawPath(pinPath, pinPaint);

      Paint pinStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      pinStrokePaint.setStrokeWidth(3.0f);
      pinStrokePaint.setStrokeMiter(10);
      canvas.save();// Stroke Drawing
      currentTransformation.push(new Matrix(currentTransformation.peek()));
      pinStrokePaint.setStyle(Paint.Style.STROKE);
      pinStrokePaint.setColor(handColor);
      canvas.drawPath(pinPath, pinStrokePaint);
      currentTransformation.pop();
      canvas.restore();
      ////
          ////
      currentTransformation.pop();
      canvas.restore(); // ===Background===

    }
    /**
     * Fits rect into target according to behavior and returns the fitted rectangle, centred on the
     * target. Both drawing methods pass the 500 square as rect.
     */
    static public RectF resizingBehaviorApply( ResizingBehavior behavior, RectF rect, RectF target) {
        // RectF.equals(null) returns false, so a null target still reaches the second test and
        // rect comes back unchanged.
        if (rect.equals(target) || target == null) {
            return rect;
        }

        if (behavior == ResizingBehavior.Stretch) {
            // Returns the caller's own target object rather than a copy, so its aspect ratio may
            // differ from rect's.
            return target;
        }

        PointF scales = new PointF();
        // For a 400 by 300 target these are 0.8 and 0.6. AspectFit takes 0.6 so the whole square
        // fits, and AspectFill takes 0.8 so the square covers the target and overflows its height.
        scales.x = Math.abs(target.width() / rect.width());
        scales.y = Math.abs(target.height() / rect.height());

        float scale;
        switch (behavior) {
            case AspectFit:
                scale = Math.min(scales.x, scales.y);
                break;
            case AspectFill:
                scale = Math.max(scales.x, scales.y);
                break;
            case Center:
                // Center keeps rect's own size, which may be larger than the target and spill past
                // its edges.
                scale = 1;
                break;
            default:
                scale = 0;
                break;
        }

        float width = Math.abs(rect.width() * scale);
        float height = Math.abs(rect.height() * scale);
        // Starts as a zero-size rectangle at the target centre, and the negative inset grows it
        // outward by half the size on each side. Target (0, 0, 400, 300) with AspectFit gives a
        // 300 square and the result (50, 0, 350, 300).
        RectF result = new RectF(target.centerX(), target.centerY(), target.centerX(), target.centerY());
        result.inset(-width / 2, -height / 2);
        return result;
    }
}
