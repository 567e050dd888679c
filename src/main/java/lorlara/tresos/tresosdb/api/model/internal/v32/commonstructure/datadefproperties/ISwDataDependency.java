package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * swDataDependencyArgs holds an ISwDataDependencyArgs whose swDataDependency points back here, so
 * the two can form a cycle. swDataDefProps also leads back to ISwDataDefProps.
 */
public interface ISwDataDependency extends IEntity {
 
    /**
     * @return the value of the swDataDependencyArgs attribute
     */
    ISwDataDependencyArgs getSwDataDependencyArgs();

    boolean isSwDataDependencyArgsValid();

    boolean isSwDataDependencyArgsOptional();

    /**
     * @param swDataDependencyArgs {@link ISwDataDependencyArgs}
     */
    void setSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException;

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
