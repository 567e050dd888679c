/*
 * Describes one calibration parameter axis entity: four simple attributes (category, display
 * format, axis index, calibration access) and three references to other entities (type properties,
 * base type, axis set). Each simple attribute has the same six methods: a plain getter, a validity
 * test, a getValid variant declared to throw TresosDBException, a setter, a setter that marks it
 * invalid, and an optional flag. Reference attributes have no set-invalid method, and their
 * getValid variants declare no checked exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;

public interface ISwCalprmAxis  extends IEntity {
	
    // simple types
    CalprmAxisCategoryEnum getCategory();
    boolean isCategoryValid();
    /**
     * Differs from getCategory only in declaring TresosDBException, so callers must catch or pass
     * it on.
     */
    CalprmAxisCategoryEnum getValidCategory() throws TresosDBException;
    void setCategory(CalprmAxisCategoryEnum category) throws TresosDBException;
    void setCategoryInvalid() throws TresosDBException;
    boolean isCategoryOptional();
	
    String getDisplayFormat();
    boolean isDisplayFormatValid();
    String getValidDisplayFormat() throws TresosDBException;
    void setDisplayFormat(String displayFormat) throws TresosDBException;
    void setDisplayFormatInvalid() throws TresosDBException;
    boolean isDisplayFormatOptional();
	
    /**
     * The axis index is typed as a String, not a number, so no numeric range is expressed by this
     * interface.
     */
    String getSwAxisIndex();
    boolean isSwAxisIndexValid();
    String getValidSwAxisIndex() throws TresosDBException;
    void setSwAxisIndex(String swAxisIndex) throws TresosDBException;
    void setSwAxisIndexInvalid() throws TresosDBException;
    boolean isSwAxisIndexOptional();
	
    SwCalibrationAccessEnum getSwCalibrationAccess();
    boolean isSwCalibrationAccessValid();
    SwCalibrationAccessEnum getValidSwCalibrationAccess() throws TresosDBException;
    void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException;
    void setSwCalibrationAccessInvalid() throws TresosDBException;
    boolean isSwCalibrationAccessOptional();
	
    ISwCalprmAxisTypeProps getSwCalprmAxisTypeProps();
    /**
     * Unlike getValidCategory and the other simple-attribute getters, this declares no
     * TresosDBException.
     */
    ISwCalprmAxisTypeProps getValidSwCalprmAxisTypeProps();
    boolean isSwCalprmAxisTypePropsValid();
    boolean isSwCalprmAxisTypePropsOptional();
    /**
     * ISwCalprmAxisTypeProps has setSwCalprmAxis pointing back at an axis, so the two link both
     * ways; nothing here says whether setting one side also sets the other.
     */
    void setSwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps) throws TresosDBException;
	
    ISwBaseType getBaseType();
    ISwBaseType getValidBaseType();
    boolean isBaseTypeValid();
    boolean isBaseTypeOptional();
    void setBaseType(ISwBaseType baseType) throws TresosDBException;
	
    ISwCalprmAxisSet getSwCalprmAxisSet();
    ISwCalprmAxisSet getValidSwCalprmAxisSet();
    boolean isSwCalprmAxisSetValid();
    boolean isSwCalprmAxisSetOptional();
    /**
     * ISwCalprmAxisSet collects axes through addSwCalprmAxis, so this is the opposite direction of
     * that membership.
     */
    void setSwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException;
	

}
