package cai88.entities;

/**
 * The "addition" block of a {@link BaseDataModel} response; no caller reads its contents.
 */
public class AdditionModel {
}
