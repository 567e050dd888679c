package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Its only attribute, swDataDefProps, points back to ISwDataDefProps, which holds this type as
 * swHostVariable.
 */
public interface ISwVariableRef extends IEntity {
 
    /**
     * @return the value of the swDataDefProps attribute 
     */
    ISwDataDefProps getSwDataDefProps();

    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();

    /**
     * @param swDataDefProps {@link ISwDataDefProps}
     */
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

}
