/*
 * Sets how prototyping may access one measurement data instance: three RptAccessEnum attributes
 * for read, write and hook access, and a link to an IMcDataInstance. Each enum attribute uses get,
 * isValid, getValid, set, setInvalid and isOptional, with getValid declaring TresosDBException.
 * The instance link has no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;

public interface IRptSwPrototypingAccess extends IEntity
{
	// ---------------------------------------------------------------------------
	// rptReadAccess
	// ---------------------------------------------------------------------------


	RptAccessEnum getRptReadAccess();


	boolean isRptReadAccessValid();


	/**
	 * Values come from RptAccessEnum, whose three constants are NONE, PROTECTED and ENABLED;
	 * RptAccessEnum.fromStringValue throws IllegalArgumentException for any other string instead
	 * of returning null.
	 */
	RptAccessEnum getValidRptReadAccess() throws TresosDBException;


	void setRptReadAccess(RptAccessEnum value) throws TresosDBException;


	/**
	 * Marking the attribute invalid is separate from setting NONE, which is one of the three
	 * ordinary constants.
	 */
	void setRptReadAccessInvalid() throws TresosDBException;


	boolean isRptReadAccessOptional();




	// ---------------------------------------------------------------------------
	// rptWriteAccess
	// ---------------------------------------------------------------------------


	RptAccessEnum getRptWriteAccess();


	boolean isRptWriteAccessValid();


	RptAccessEnum getValidRptWriteAccess() throws TresosDBException;


	/**
	 * Write access is stored apart from read access, so each direction can hold a different
	 * constant.
	 */
	void setRptWriteAccess(RptAccessEnum value) throws TresosDBException;


	void setRptWriteAccessInvalid() throws TresosDBException;


	boolean isRptWriteAccessOptional();




	// ---------------------------------------------------------------------------
	// rptHookAccess
	// ---------------------------------------------------------------------------


	RptAccessEnum getRptHookAccess();


	boolean isRptHookAccessValid();


	RptAccessEnum getValidRptHookAccess() throws TresosDBException;


	void setRptHookAccess(RptAccessEnum value) throws TresosDBException;


	void setRptHookAccessInvalid() throws TresosDBException;


	boolean isRptHookAccessOptional();




	// ---------------------------------------------------------------------------
	// mcDataInstance
	// ---------------------------------------------------------------------------


	IMcDataInstance getMcDataInstance();


	IMcDataInstance getValidMcDataInstance();


	boolean isMcDataInstanceValid();


	boolean isMcDataInstanceOptional();


	/**
	 * A single IMcDataInstance link, changed only through this setter.
	 */
	void setMcDataInstance(IMcDataInstance value) throws TresosDBException;

}
