package cn.pririrex.www.entities;

/**
 * Body of a new plan.
 */
public class SolutionBaseRequest {
}
