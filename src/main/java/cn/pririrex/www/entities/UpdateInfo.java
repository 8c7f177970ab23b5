package cn.pririrex.www.entities;

/**
 * The version check answer.
 */
public class UpdateInfo extends CheckInfo {
}
