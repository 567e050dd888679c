/*
 * Declares a signal made of a set of data element instance references, plus one reference to each
 * signal path kind. Each of the four path kinds holds a set of these signals, so a signal and a
 * path can reference each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.util.Set;

public interface ISwcToSwcSignal extends IEntity
{
    /**
     * The wildcard set type prevents adding data elements to the returned set directly.
     * addDataElement and removeDataElement are declared to throw TresosDBException.
     */
    Set<? extends IVariableDataPrototypeInSystemInstanceRef> getDataElements();
    void addDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException;
    void removeDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException;
    boolean isDataElementOptional();

    /**
     * Each of the four path references follows the same five-method pattern: get, getValid,
     * isValid, isOptional and set. In each group only the setter is declared to throw
     * TresosDBException.
     */
    ICommonSignalPath getCommonSignalPath();
    ICommonSignalPath getValidCommonSignalPath();
    boolean isCommonSignalPathValid();
    boolean isCommonSignalPathOptional();
    void setCommonSignalPath(ICommonSignalPath commonSignalPathInstanceRef) throws TresosDBException;

    IForbiddenSignalPath getForbiddenSignalPath();
    IForbiddenSignalPath getValidForbiddenSignalPath();
    boolean isForbiddenSignalPathValid();
    boolean isForbiddenSignalPathOptional();
    void setForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPathInstanceRef)
            throws TresosDBException;

    IPermissibleSignalPath getPermissibleSignalPath();
    IPermissibleSignalPath getValidPermissibleSignalPath();
    boolean isPermissibleSignalPathValid();
    boolean isPermissibleSignalPathOptional();
    void setPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPathInstanceRef)
            throws TresosDBException;

    ISeparateSignalPath getSeparateSignalPath();
    ISeparateSignalPath getValidSeparateSignalPath();
    boolean isSeparateSignalPathValid();
    boolean isSeparateSignalPathOptional();
    void setSeparateSignalPath(ISeparateSignalPath separateSignalPathInstanceRef)
            throws TresosDBException;

}
