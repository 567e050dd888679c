/*
 * Declares the model root, which has one link to an IEcuExtract, whose getAUTOSAR points back
 * here. It also holds a String-keyed map of top-level IARPackage entries, changed through add and
 * remove methods that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;

import java.util.Map;

public interface IAUTOSAR extends IEntity {
    
    /** Single-valued property */
    IEcuExtract getEcuExtract();
    boolean isEcuExtractValid();
    boolean isEcuExtractOptional();
    void setEcuExtract( IEcuExtract value ) throws TresosDBException;
    
    /** Maps with all child entities of type IARPackage */
    Map<String, ? extends IARPackage> getTopLevelPackages();
    void addTopLevelPackage( IARPackage topLevelPackage ) throws TresosDBException;
    void removeTopLevelPackage( IARPackage topLevelPackage ) throws TresosDBException;
    boolean isTopLevelPackageOptional();
    
}
