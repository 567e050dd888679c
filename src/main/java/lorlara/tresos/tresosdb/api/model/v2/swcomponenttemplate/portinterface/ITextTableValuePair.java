/*
 * One entry of a text table mapping: a first and a second Numerical value, each with a getter,
 * validity check, throwing getValid getter, setter, setInvalid call and optionality check. It also
 * has a back-reference to an ITextTableMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

public interface ITextTableValuePair extends IEntity {

    public Numerical getFirstValue();

    public boolean isFirstValueValid();

    public Numerical getValidFirstValue() throws TresosDBException;

    public void setFirstValue(Numerical firstValue) throws TresosDBException;

    public void setFirstValueInvalid() throws TresosDBException;

    public boolean isFirstValueOptional();



    public Numerical getSecondValue();

    public boolean isSecondValueValid();

    public Numerical getValidSecondValue() throws TresosDBException;

    public void setSecondValue(Numerical secondValue) throws TresosDBException;

    public void setSecondValueInvalid() throws TresosDBException;

    public boolean isSecondValueOptional();



    /**
     * The pair points to its mapping and the mapping holds the pair in getValuePairs. The two
     * links are made by separate calls: setTextTableMapping here and addValuePair on the mapping.
     */
    public ITextTableMapping getTextTableMapping();

    public ITextTableMapping getValidTextTableMapping();
    
    public boolean isTextTableMappingValid();
    
    public boolean isTextTableMappingOptional();
    
    public void setTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException;
}
