/*
 * Declares an entity that bundles operation references with a direction value and links to at most
 * one path of each kind: common, forbidden, permissible and separate. Each signal-path type lists
 * instances of this interface in its own getOperations set, so the links run both ways.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation;

import java.util.Set;

/**
 * ISwcToSwcOperationArguments
 * 
 * 
 */
public interface ISwcToSwcOperationArguments extends IEntity {

    SwcToSwcOperationArgumentsDirectionEnum getDirection();

    boolean isDirectionValid();

    void setDirection(SwcToSwcOperationArgumentsDirectionEnum direction) throws TresosDBException;

    /**
     * setDirectionInvalid takes no argument, so it changes the validity state reported by
     * isDirectionValid without supplying an enum value.
     */
    void setDirectionInvalid() throws TresosDBException;

    boolean isDirectionOptional();

    /**
     * Entries are read as ISwcToSwcOperationArguments_operation through a wildcard set; new
     * entries go through addOperation, which may throw TresosDBException.
     */
    Set<? extends ISwcToSwcOperationArguments_operation> getOperations();

    void addOperation(ISwcToSwcOperationArguments_operation swcToSwcOperationArguments_operation) throws TresosDBException;

    void removeOperation(ISwcToSwcOperationArguments_operation swcToSwcOperationArguments_operation) throws TresosDBException;

    boolean isOperationOptional();
    
    /**
     * Each of the four path links below follows one pattern: a getter, an is…Valid check, an
     * is…Optional check and a setter that may throw TresosDBException.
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
