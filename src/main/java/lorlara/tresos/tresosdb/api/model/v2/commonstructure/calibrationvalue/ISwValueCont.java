/*
 * Describes the content of a calibration value that is not an axis. It carries one simple
 * attribute, the unit display name, with the six-method validity pattern. It holds four
 * references: array size, unit, physical values and application value specification. The same
 * members appear in ISwAxisCont, minus category and axis index.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

public interface ISwValueCont  extends IEntity {
	
    // simple types
    String getUnitDisplayName();
    boolean isUnitDisplayNameValid();
    String getValidUnitDisplayName() throws TresosDBException;
    void setUnitDisplayName(String unitDisplayName) throws TresosDBException;
    void setUnitDisplayNameInvalid() throws TresosDBException;
    boolean isUnitDisplayNameOptional();
	
    /**
     * The array size is an IValueList, the same type ISwAxisCont uses, so sizes can be handled
     * alike for axes and values.
     */
    IValueList getSwArraysize();
    IValueList getValidSwArraysize();
    boolean isSwArraysizeValid();
    boolean isSwArraysizeOptional();
    void setSwArraysize(IValueList swArraysize) throws TresosDBException;
	
    IUnit getUnit();
    IUnit getValidUnit();
    boolean isUnitValid();
    boolean isUnitOptional();
    void setUnit(IUnit unit) throws TresosDBException;
	
    /**
     * ISwValues.setSwValueCont refers back to this container, giving a two-way link.
     */
    ISwValues getSwValuesPhys();
    ISwValues getValidSwValuesPhys();
    boolean isSwValuesPhysValid();
    boolean isSwValuesPhysOptional();
    void setSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException;
	
    /**
     * The getter, valid test and setter here carry no set-invalid method, so validity cannot be
     * reset by an explicit call on this interface.
     */
    IApplicationValueSpecification getApplicationValueSpecification();
    IApplicationValueSpecification getValidApplicationValueSpecification();
    boolean isApplicationValueSpecificationValid();
    boolean isApplicationValueSpecificationOptional();
    void setApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException;
	
	

}
