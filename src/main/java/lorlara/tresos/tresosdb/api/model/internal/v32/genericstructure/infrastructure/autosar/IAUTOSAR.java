/*
 * Declares the model root: it keeps top-level IARPackage entries in a map, changes them only
 * through add and remove methods that may throw TresosDBException, and reaches deeper content
 * through each package.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IAUTOSAR extends IEntity {
	
	public Map<String, ? extends IARPackage> getTopLevelPackages();

	public void addTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException;
	
	public void removeTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException;
	
	
	public boolean isTopLevelPackageOptional();
}
