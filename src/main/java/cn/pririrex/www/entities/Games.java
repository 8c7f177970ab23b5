package cn.pririrex.www.entities;

/**
 * The user's followed games (kept on the login state).
 */
public class Games {
}
