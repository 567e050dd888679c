/*
 * Describes the content of one axis in a calibration value. It has three simple attributes
 * (category, axis index, unit display name) with the six-method validity pattern, and four
 * references (values, unit, array size, application value specification). Unit display name, array
 * size, unit, values and application value specification are the same as in ISwValueCont. Category
 * and axis index are the parts that make this an axis rather than a plain value container.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.CalprmAxisCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

public interface ISwAxisCont  extends IEntity {
	
    // simple types
    CalprmAxisCategoryEnum getCategory();
    boolean isCategoryValid();
    CalprmAxisCategoryEnum getValidCategory() throws TresosDBException;
    void setCategory(CalprmAxisCategoryEnum category) throws TresosDBException;
    void setCategoryInvalid() throws TresosDBException;
    boolean isCategoryOptional();
	
    /**
     * Kept as a String, as in ISwCalprmAxis.getSwAxisIndex, with no numeric form in this
     * interface.
     */
    String getSwAxisIndex();
    boolean isSwAxisIndexValid();
    String getValidSwAxisIndex() throws TresosDBException;
    void setSwAxisIndex(String swAxisIndex) throws TresosDBException;
    void setSwAxisIndexInvalid() throws TresosDBException;
    boolean isSwAxisIndexOptional();
	
    String getUnitDisplayName();
    boolean isUnitDisplayNameValid();
    String getValidUnitDisplayName() throws TresosDBException;
    void setUnitDisplayName(String unitDisplayName) throws TresosDBException;
    void setUnitDisplayNameInvalid() throws TresosDBException;
    boolean isUnitDisplayNameOptional();
	
    /**
     * ISwValues.setSwAxisCont points back at an axis container, so values and container reference
     * each other.
     */
    ISwValues getSwValuesPhys();
    ISwValues getValidSwValuesPhys();
    boolean isSwValuesPhysValid();
    boolean isSwValuesPhysOptional();
    void setSwValuesPhys(ISwValues swValuesPhys) throws TresosDBException;
	
    IUnit getUnit();
    IUnit getValidUnit();
    boolean isUnitValid();
    boolean isUnitOptional();
    void setUnit(IUnit unit) throws TresosDBException;
	
    /**
     * The array size is given as an IValueList rather than a single number.
     */
    IValueList getSwArraysize();
    IValueList getValidSwArraysize();
    boolean isSwArraysizeValid();
    boolean isSwArraysizeOptional();
    void setSwArraysize(IValueList swArraysize) throws TresosDBException;
	
    /**
     * Like the other references, getValidApplicationValueSpecification declares no checked
     * exception, whereas the simple-attribute getValid methods do.
     */
    IApplicationValueSpecification getApplicationValueSpecification();
    IApplicationValueSpecification getValidApplicationValueSpecification();
    boolean isApplicationValueSpecificationValid();
    boolean isApplicationValueSpecificationOptional();
    void setApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification) throws TresosDBException;
	
	
}
