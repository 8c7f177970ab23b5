/*
 * Stores named configuration values in the local database, one row for each config name.
 * setSystemConfig updates the row found by getSystemConfigByName, or creates the row when none is
 * found, then saves it.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.SystemConfig;
import cn.pririrex.www.greendao.SystemConfigDao;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.StrUtil;

public class SystemConfigImpl {
	public static SystemConfig getSystemConfigByName(String configName){
		try{
			// A blank name returns null without querying the database.
			if(StrUtil.isBlank(configName)){
				return null;
			}

			SystemConfig systemConfig =DataBaseManager.getDefaultInstance().getDaoSession().getSystemConfigDao().queryBuilder()
					.where(SystemConfigDao.Properties.ConfigName.eq(configName)).unique();

			return systemConfig;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}


	public static void setSystemConfig(String configName,String configValue){
		// A blank name is ignored and nothing is written.
		if(StrUtil.isBlank(configName)){
			return;
		}
		// The lookup catches its own exceptions and returns null, and in that case a new row with
		// this name is created.
		SystemConfig systemConfig = getSystemConfigByName(configName);
		try{
			if(systemConfig == null ){
				systemConfig = new SystemConfig();
				systemConfig.setConfigName(configName);
			}
			systemConfig.setConfigValue(configValue);
			DataBaseManager.getDefaultInstance().getDaoSession().getSystemConfigDao().save(systemConfig);
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

}
