package cn.pririrex.www.entities;

/**
 * The user's followed sites (kept on the login state).
 */
public class Sites {
}
