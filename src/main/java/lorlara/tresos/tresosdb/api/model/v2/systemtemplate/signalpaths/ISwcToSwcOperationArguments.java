/*
 * Declares operation arguments that carry a direction, a set of operation instance references, and
 * one reference to each of the four signal path kinds. The path kinds hold sets of these objects
 * through their own addOperation and removeOperation methods, so links between a path and its
 * operation arguments can be made from either side.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

import java.util.Set;

public interface ISwcToSwcOperationArguments extends IEntity
{
    /**
     * The direction takes its values from SwcToSwcOperationArgumentsDirectionEnum, whose XML forms
     * are "IN" and "OUT".
     */
    SwcToSwcOperationArgumentsDirectionEnum getDirection();
    boolean isDirectionValid();
    /**
     * Unlike the path getters below, getValidDirection is declared to throw TresosDBException.
     * setDirectionInvalid has no counterpart among the path references.
     */
    SwcToSwcOperationArgumentsDirectionEnum getValidDirection() throws TresosDBException;
    void setDirection(SwcToSwcOperationArgumentsDirectionEnum direction) throws TresosDBException;
    void setDirectionInvalid() throws TresosDBException;
    boolean isDirectionOptional();


    /**
     * The wildcard return type blocks adding instance references through the returned set.
     * addOperation and removeOperation are the declared way to change it, and both may throw
     * TresosDBException.
     */
    Set<? extends IOperationInSystemInstanceRef> getOperations();
    void addOperation(IOperationInSystemInstanceRef operationInstanceRef) throws TresosDBException;
    void removeOperation(IOperationInSystemInstanceRef operationInstanceRef) throws TresosDBException;
    boolean isOperationOptional();

   
    /**
     * Each of the four path references repeats one five-method pattern: a plain getter, a getValid
     * getter, validity and optionality queries, and a setter. Among these, only the setter is
     * declared to throw TresosDBException.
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
    void setForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPathInstanceRef) throws TresosDBException;

    IPermissibleSignalPath getPermissibleSignalPath();
    IPermissibleSignalPath getValidPermissibleSignalPath();
    boolean isPermissibleSignalPathValid();
    boolean isPermissibleSignalPathOptional();
    void setPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPathInstanceRef) throws TresosDBException;

    ISeparateSignalPath getSeparateSignalPath();
    ISeparateSignalPath getValidSeparateSignalPath();
    boolean isSeparateSignalPathValid();
    boolean isSeparateSignalPathOptional();
    void setSeparateSignalPath(ISeparateSignalPath separateSignalPathInstanceRef) throws TresosDBException;
    



}
