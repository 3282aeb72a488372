/*
 * Plain data holder for one slide's asset image file name.
 */
package model;

/**
 * One slide of the home screen's slider: the name of its image in the assets slider folder.
 */
public final class SliderItem {
    public String imageName;
}
