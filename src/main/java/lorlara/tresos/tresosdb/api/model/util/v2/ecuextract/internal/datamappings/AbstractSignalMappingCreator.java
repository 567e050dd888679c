/*
 * Holds the target system and root port that each concrete mapping creator works from, and builds
 * the system mapping container that run fills. The container is named with the prefix
 * DataMappings_ followed by the root port's short name.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

abstract class AbstractSignalMappingCreator implements IDataMappingCreator {

  private IPortPrototype rootPort;

  private ISystem targetSystem;

  public AbstractSignalMappingCreator(ISystem targetSystem, IPortPrototype rootPort) {
    this.targetSystem = targetSystem;
    this.rootPort = rootPort;
  }

  @Override
  public abstract void run();

  public ISystem getTargetSystem() {
    return targetSystem;
  }

  public IPortPrototype getRootPort() {
    return rootPort;
  }

  /**
   * Only creates the container; adding it to the target system is left to the subclass's run.
   */
  public ISystemMapping createSystemMapping() {
    return TresosDBFactory.getInstance().createSystemMapping("DataMappings_" + rootPort.getShortName());
  }
}
