/*
 * Declares an entity that groups data-element references and links to one path of each kind:
 * common, forbidden, permissible and separate. The getSignals set of every signal-path type holds
 * instances of this interface, so the links exist in both directions. Its path-link members match
 * those of ISwcToSwcOperationArguments name for name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement;

import java.util.Set;

/**
 * ISwcToSwcSignal
 * 
 * 
 */
public interface ISwcToSwcSignal extends IEntity {

	/**
	 * Entries are read as ISwcToSwcSignal_dataElement through a wildcard set; new entries go
	 * through addDataElement, which may throw TresosDBException.
	 */
	Set<? extends ISwcToSwcSignal_dataElement> getDataElements();

	void addDataElement(ISwcToSwcSignal_dataElement dataElement) throws TresosDBException;

	void removeDataElement(ISwcToSwcSignal_dataElement dataElement) throws TresosDBException;

	boolean isDataElementOptional();

    /**
     * Each path link has a getter, validity and optionality checks, and a setter; a signal can
     * name a different path of each kind at the same time.
     */
    ICommonSignalPath getCommonSignalPath();

    boolean isCommonSignalPathValid();

    boolean isCommonSignalPathOptional();

    void setCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException;

    IForbiddenSignalPath getForbiddenSignalPath();

    boolean isForbiddenSignalPathValid();

    boolean isForbiddenSignalPathOptional();

    void setForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException;

    IPermissibleSignalPath getPermissibleSignalPath();

    boolean isPermissibleSignalPathValid();

    boolean isPermissibleSignalPathOptional();

    void setPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException;
	
    ISeparateSignalPath getSeparateSignalPath();

    boolean isSeparateSignalPathValid();

    boolean isSeparateSignalPathOptional();

    void setSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException;
}
