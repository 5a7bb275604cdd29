/*
 * Pen that tracks position, heading in degrees, width, color and up/down state, and turns moves
 * into calls on a SketchPadPanel. Coordinates are centered with y up; heading 0 points along +x
 * and positive turns go counterclockwise. Shape methods draw at the current position only while
 * the pen is down, without moving it. forward, backward and move update the position through
 * drawLine even with the pen up.
 */
package belvilio;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * <CODE>DrawingTool</CODE> allows you to draw on a SketchPad.</p>
 */
public class DrawingTool {

  protected double xPos;
  protected double yPos;
  protected double direction;
  protected int width;
  protected boolean isDown;

  protected Color color;
  protected SketchPadPanel pad;

  /**
   * Opens a new 250 by 250 SketchPad window with a panel at the default delay and draws on it.
   */
  public DrawingTool() {
    this(new SketchPad(new SketchPadPanel()));
  }

  public DrawingTool(long delay) {
    this(new SketchPad(new SketchPadPanel(delay)));
  }

  public DrawingTool(SketchPadPanel p) {
    initialize(p);
  }

  public DrawingTool(SketchPad win) {
    initialize(win.pad);
  }

  // STATE QUERY METHODS

  public Color getColor() {
    return this.color;
  }

  public int getWidth() {
    return this.width;
  }

  public boolean isDown() {
    return this.isDown;
  }

  public Point2D.Double getPosition() {
    return new Point2D.Double(xPos, yPos);
  }

  public double getDirection() {
    return this.direction;
  }

  public SketchPadPanel getPadPanel() {
    return this.pad;
  }

  // ABSOLUTE POSITIONING METHODS

  public void down() {
    isDown = true;
  }


  /**
   * Heading 90 points straight up on the pad, since y increases upward.
   */
  public void home() {
    xPos = 0;
    yPos = 0;
    direction = 90;
  }

  public void move(double distance) {
    drawLine(xDestination(distance), yDestination(distance));
  }

  /**
   * Points the heading at (x, y) before moving there, so later forward calls continue along the
   * same line.
   */
  public void move(double x, double y) {
    turn(x, y);
    drawLine(x, y);
  }

  // RELATIVE POSITIONING METHODS

  public void forward(double distance) {
    drawLine(xDestination(distance), yDestination(distance));
  }

  public void backward(double distance) {
    forward(-distance);
  }

  // MODIFICATION METHODS

  public void setColor(Color c) {
    color = c;
    pad.setColor(color);
  }

  public void setWidth(int w) {
    if (w < 1)
      throw new RuntimeException("Width " + w +
          " is invalid -- must be >= 1");
    width = w;
    pad.setPenWidth(width);
  }

  public void setDirection(double d) {
    // Java's remainder keeps the sign, so -450 gives -90 and 720 gives 0; headings can be
    // negative.
    direction = d % 360;
  }

  public String toString() {
    return ("Position: " + xPos + ", " + yPos + " " + "\nColor: " +
        color + " " + "\nWidth: " + width + " " + "\nIs down: " +
        isDown + " " + "\nDirection: " + direction);
  }

  public void turn(double degrees) {
    direction = (direction + degrees) % 360;
  }


  public void turnLeft(double degrees) {
    turn(degrees);
  }

  public void turnRight(double degrees) {
    turn(-degrees);
  }

  public void up() {
    isDown = false;
  }

  // GRAPHIC DRAWING METHODS

  public void drawString(String text) {
    // Text is drawn whether or not the pen is down, and the position does not move.
    pad.drawString(text, xPos, yPos);
  }


  public void drawCircle(double radius) {
    if (isDown) {
      pad.drawCircle(xPos, yPos, radius);
    }
  }


  public void drawRect(double bbwidth, double bbheight) {
    if (isDown) {
      pad.drawRect(xPos, yPos, bbwidth, bbheight);
    }
  }

  public void fillRect(double bbwidth, double bbheight) {
    if (isDown) {
      pad.fillRect(xPos, yPos, bbwidth, bbheight);
    }
  }

  public void drawOval(double bbwidth, double bbheight) {
    if (isDown) {
      pad.drawOval(xPos, yPos, bbwidth, bbheight);
    }
  }

  public void fillOval(double bbwidth, double bbheight) {
    if (isDown) {
      pad.fillOval(xPos, yPos, bbwidth, bbheight);
    }
  }

  // HELPER METHODS

  protected void drawLine(double x, double y) {
    if (isDown) {
      pad.drawLine(xPos, yPos, x, y);
    }
    // Position advances even with the pen up, which is how up() lets the tool move without
    // drawing.
    xPos = x;
    yPos = y;
  }

  protected void initialize(SketchPadPanel p) {

    pad = p;
    isDown = true;
    // setColor also queues a color command on the pad, while width is set directly, so no
    // pen-width command is queued.
    setColor(Color.blue);
    width = 1;
    home();
  }

  // Points the tool toward (x, y); leaves the direction unchanged if already there
  protected void turn(double x, double y) {

    if (xPos == x && yPos == y)
      return;

    double deltaX = x - xPos;
    double deltaY = y - yPos;
    double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

    // asin yields 0 to 90 degrees, and the sign checks below pick the quadrant. From (0,0) toward
    // (-1,-1): 45, then -45 for negative deltaY, then 180 - (-45) = 225.
    direction = Math.toDegrees(Math.asin(Math.abs(deltaY) / distance));

    if (deltaY < 0)
      direction = -direction;
    if (deltaX < 0)
      direction = 180 - direction;
  }

  /**
   * Heading 90 and distance 10 from (0,0) gives x near 0 and y of 10.
   */
  private double xDestination(double distance) {
    return xPos + distance * Math.cos(Math.toRadians(direction));
  }

  private double yDestination(double distance) {
    return yPos + distance * Math.sin(Math.toRadians(direction));
  }

}
