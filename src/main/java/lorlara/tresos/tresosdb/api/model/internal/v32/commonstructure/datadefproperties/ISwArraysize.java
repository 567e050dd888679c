package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

import java.util.List;
import java.util.Set;

/**
 * "v" values come back as a List, which can keep order and repeats. "vf" values come back as a
 * Set, which cannot hold repeats.
 */
public interface ISwArraysize extends IEntity {
 
    /**
     * @return the list of values of "v"
     */
    List<? extends String> getVs();

    /**
     * The returned collections use wildcard types, so a caller cannot add a String or IVf to them
     * directly. Changes go through the add and remove methods.
     */
    void addV(String v) throws TresosDBException;
    void removeV(String v) throws TresosDBException;

    boolean isVOptional();

    /**
     * @return the list of values of "vf"
     */
    Set<? extends IVf>   getVfs();

    void addVf(IVf vf) throws TresosDBException;
    void removeVf(IVf vf) throws TresosDBException;

    boolean isVfOptional();

    /**
     * @return the value of the swDataDefProps attribute
     */
    ISwDataDefProps getSwDataDefProps();

    boolean isSwDataDefPropsValid();

    /**
     * @param swDataDefProps {@link ISwDataDefProps}
     */
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    boolean isSwDataDefPropsOptional();

    /**
     * @return the value of the swServiceArg attribute
     */
    ISwServiceArg getSwServiceArg();

    boolean isSwServiceArgValid();

    /**
     * @param swServiceArg {@link ISwServiceArg}
     */
    void setSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException;

    boolean isSwServiceArgOptional();

}
