package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AUTOSAR 'AR-PACKAGE'
 *
 * A 'AR-PACKAGE' defines a package. It is used both, for splitting up the AUTOSAR elements into coherent groups and also forcreating an own namespace.
 */
public class ARPackage extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants,
   IModelElementNames
{
   /**
    * Both maps are keyed by short name and keep insertion order. They are null until the first
    * dbLoad call, and every accessor loads before use.
    */
   private LinkedHashMap<String,IEthIpProps> m_ethIpPropss = null;
   private LinkedHashMap<String,IEthTcpIpProps> m_ethTcpIpPropss = null;
   
   @SuppressWarnings({"unchecked", "rawtypes"})
   protected LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps> getEthIpPropss_() {
      dbLoadEthIpProps(false);
      return (LinkedHashMap) m_ethIpPropss;
   }
   
   @Override
   public void addEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethIpProps", ethIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethIpProps.getShortName()", ethIpProps.getShortName());
      dbLoadEthIpProps(false);
      // Adding the same instance again does nothing. A different instance under the same short
      // name fails with code 1.
      if (m_ethIpPropss.containsKey(ethIpProps.getShortName())) {
         if (m_ethIpPropss.get(ethIpProps.getShortName()) == ethIpProps)
            return;
         else
            throw new TresosDBException(1, "A child with the short name " + ethIpProps.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_ethIpPropss.get(ethIpProps.getShortName())).modelGetAsPath());
      }
      // Validation runs before any link is made. This method never puts the child into the map
      // itself; that is left to the child's setter.
      checkAddEthIpProps(ethIpProps);
      ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps)ethIpProps).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Adds the object to the map without setting its parent reference. An existing entry with the same
    * short name is replaced.
    */
   public void nonRecursiveAddEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthIpProps(false);
      m_ethIpPropss.put(ethIpProps.getShortName(), ethIpProps);
      dbSetEthIpProps(ethIpProps);
      clearShortNameCache();
   }
   
   private void checkAddEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (ethIpProps == null)
         return;
      // A child that already belongs to a TresosDB but has no parent is a root and cannot be
      // nested.
      final IClassEntity parent = ((IClassEntity)ethIpProps).modelGetParent();
      if (ethIpProps.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(3, "Cannot add root entity as child");
      // The cross-database check applies only when both sides are attached to a TresosDB. A
      // detached child passes.
      if (dbGetTresosDB() != null && ethIpProps.dbGetTresosDB() != null && dbGetTresosDB() != ethIpProps.dbGetTresosDB())
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      if (ethIpProps instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)ethIpProps);
   }
   
   @Override
   public void removeEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethIpProps", ethIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethIpProps.getShortName()", ethIpProps.getShortName());
      dbLoadEthIpProps(false);
      if (m_ethIpPropss.containsKey(ethIpProps.getShortName())) {
         m_ethIpPropss.remove(ethIpProps.getShortName());
         // The child's back-reference is cleared as well. The non-recursive variant below leaves
         // it unchanged.
         ethIpProps.setARPackage(null);
         dbUnsetEthIpProps(ethIpProps);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethIpProps", ethIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethIpProps.getShortName()", ethIpProps.getShortName());
      dbLoadEthIpProps(false);
      if (m_ethIpPropss.containsKey(ethIpProps.getShortName())) {
         m_ethIpPropss.remove(ethIpProps.getShortName());
         dbUnsetEthIpProps(ethIpProps);
         clearShortNameCache();
      }
   }
   
   /**
    * Renames a child object, keeping the order of the children.
    */
   @Deprecated
   @Internal
   public void renameEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps, final String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethIpProps", ethIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadEthIpProps(false);
      // The child is looked up by identity under its current short name. A different instance with
      // the same name counts as unknown.
      if (m_ethIpPropss.get(ethIpProps.getShortName()) != ethIpProps)
         throw new TresosDBException(7, "unknown child");
      if (m_ethIpPropss.containsKey(newShortName))
         throw new TresosDBException(1, "A child with this short name already exists");
      // A LinkedHashMap re-put would move the renamed key to the end, so the map is rebuilt in the
      // old order. With A, B, C and B renamed to X, the result is A, X, C. Only the map key
      // changes; the child's own short name is not set here.
      final LinkedHashMap<String,IEthIpProps> newEthIpPropss = new LinkedHashMap<String,IEthIpProps>(m_ethIpPropss.size());
      for (final IEthIpProps child: m_ethIpPropss.values()) {
         final String shortname =  (child == ethIpProps) ? newShortName : child.getShortName();
         newEthIpPropss.put(shortname, child);
      }
      m_ethIpPropss = newEthIpPropss;
      clearShortNameCache();  // the short names have changed
   }
   
   protected void unsetAllEthIpProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthIpProps(false);
      if (m_ethIpPropss == null)
         return;
      // The loop runs over a copy so that changes to the map made by the child's setter cannot
      // break the iteration.
      for (final IEthIpProps ethIpProps: new ArrayList<IEthIpProps>(m_ethIpPropss.values())) {
         ethIpProps.setARPackage(null);
         dbUnsetEthIpProps(ethIpProps);
      }
      m_ethIpPropss.clear();
      clearShortNameCache();  // the short names have changed
   }
   
   @Override
   public java.util.Map<String,? extends IEthIpProps> getEthIpPropss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthIpProps(false);
      // The view wraps the current map object. A rename replaces that object, so a view taken
      // earlier does not see children added or removed after the rename.
      return java.util.Collections.unmodifiableMap(m_ethIpPropss);
   }
   
   /**
    * @return Returns whether this reference is optional or not.
    */
   @Override
   public boolean isEthIpPropsOptional(){
      return true;
   }
   
   // persistency
   private void dbSetEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // With ref 3, a child that is already persistent is not saved again; only its link is
      // written.
      dbSetEthIpProps(ethIpProps, 3);
   }
   
   private HashSet<IEthIpProps> m_dbIsSetEthIpPropss = new HashSet<IEthIpProps>(4);
   
   private void dbSetEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps, final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // All statement use is serialized on the accessor shared by the TresosDB.
         synchronized (accessor) {
            // The child must be saved first so that it has a database id. A child that is already
            // persistent is saved again only when ref is 2.
            if (!ethIpProps.dbIsPersistent()) {
               ((IPersistentEntity)ethIpProps).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)ethIpProps).dbSave(m_tresosDB, ref);
            }
            // This set records children whose link column already holds this package's id, so the
            // update runs once per child. A child is added only after a successful update, so a
            // failed write is tried again on the next call.
            if (!m_dbIsSetEthIpPropss.contains(ethIpProps)) {
               final long otherId = ethIpProps.dbGetId();
               PreparedStatement query = (PreparedStatement)accessor.getPreparedStatement("ARPackage_dbSetEthIpProps");
               try {
                  if (query == null) {
                     query = (PreparedStatement)accessor.createPreparedStatement(
                        "ARPackage_dbSetEthIpProps",
                        accessor.createUpdateRow("SYS2_EthIpProps", "ID", null, new String[]{"ARPackage_EthIpProps_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetEthIpPropss.add(ethIpProps);
               }
               catch (final SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetEthIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps ethIpProps) {
      if (dbIsPersistent() && ethIpProps.dbIsPersistent() && m_dbIsSetEthIpPropss.contains(ethIpProps)) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            final long otherId = ethIpProps.dbGetId();
            // This reuses the set statement under the same name, binding NULL as the owner so the
            // child row stays but is unlinked. Both methods must build the statement identically,
            // because whichever runs first creates the shared one.
            PreparedStatement query = (PreparedStatement)accessor.getPreparedStatement("ARPackage_dbSetEthIpProps");
            try {
               if (query == null) {
                  query = (PreparedStatement)accessor.createPreparedStatement(
                     "ARPackage_dbSetEthIpProps",
                     accessor.createUpdateRow("SYS2_EthIpProps", "ID", null, new String[]{"ARPackage_EthIpProps_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The child is dropped from the set even when no update ran, so a later set will write the
      // link again.
      m_dbIsSetEthIpPropss.remove(ethIpProps);
   }
   
   @SuppressWarnings("unchecked")
   protected void dbLoadEthIpProps(final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = (PersistentEntityCache)accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // The loaded flag is kept per entity type in the shared cache, not per package. One
            // query reads the EthIpProps rows for every ARPackage, so once any package has loaded,
            // the others skip the query and only need a non-null map.
            if (cache.isLoaded(dbGetType(), 87)) {
               if (!recurse) {
                  if (m_ethIpPropss == null) {
                     m_ethIpPropss = new LinkedHashMap<String,IEthIpProps>();
                  }
                  return;
               } else {
                  // reload the children from the database
                  m_ethIpPropss = null;
               }
            }
            // The same column list builds the statement and tells the loader which columns to
            // read, so both must stay in step.
            final List<String> dbLoadAttributesEthIpProps = Arrays.asList(
               "category",
               "uuid",
               "shortName");
            PreparedStatement query = (PreparedStatement)accessor.getPreparedStatement("ARPackage_dbLoadEthIpProps");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "ARPackage_dbLoadEthIpProps",
                        accessor.createSelectRow("SYS2_EthIpProps", "ID", null, "ARPackage_EthIpProps_ID", dbLoadAttributesEthIpProps.toArray(new String[dbLoadAttributesEthIpProps.size()])));
               }
               final List<Pair<Long,IEthIpProps>> referencedIds = new ArrayList<Pair<Long,IEthIpProps>>();
               lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps.dbClassLoadIdentifiableEthIpProps(m_tresosDB, query, dbLoadAttributesEthIpProps, recurse, referencedIds);
               { boolean isDbClassLoadARPackage = false;
               // Each pair is (owning package id, child). Children owned by this package go into
               // this map. Children owned by other packages go straight into those packages' maps,
               // which is why the flag can be set for the whole type afterwards.
               for (Pair<Long,IEthIpProps> entry: referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_ethIpPropss == null) {
                        m_ethIpPropss = new LinkedHashMap<String,IEthIpProps>();
                     }
                     m_ethIpPropss.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetEthIpPropss.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     // If the owner is not in the cache, all ARPackages are bulk-loaded, but at
                     // most once per call. A second miss in the same pass is not retried, and a
                     // child whose owner is still not found is skipped.
                     if (other == null && !isDbClassLoadARPackage) {
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage)other).m_ethIpPropss == null) {
                           ((ARPackage)other).m_ethIpPropss = new LinkedHashMap<String,IEthIpProps>();
                        }
                        ((ARPackage)other).m_ethIpPropss.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage)other).m_dbIsSetEthIpPropss.add(entry.getLast());
                     }
                  }
               }
               }
               // The flag is set only after every child has been handed to its owner. If the
               // loader throws first, the flag stays unset and the next access queries again.
               cache.setLoaded(dbGetType(), 87);
               clearShortNameCache();  // the short names have changed
            }
            catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This runs even for non-persistent packages, so callers can always dereference the map
      // after a load.
      synchronized (this) {
         // ensure a valid container
         if (m_ethIpPropss == null) {
            m_ethIpPropss = new LinkedHashMap<String,IEthIpProps>();
         }
      }
   }
   
   /**
    * This re-links every known child with the given ref. If the map was never loaded, it starts
    * empty and nothing is written.
    */
   protected void dbSaveEthIpProps(final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (dbIsPersistent()) {
         if (m_ethIpPropss != null) {
            for (final IEthIpProps o: m_ethIpPropss.values()) {
               dbSetEthIpProps(o, ref);
            }
         } else {
            m_ethIpPropss = new LinkedHashMap<String,IEthIpProps>();
         }
      }
   }
   
   /**
    * Old children are removed before new ones are added, so a new child may reuse a short name
    * from the replaced set without hitting the duplicate check.
    */
   protected void setEthTcpIpPropss_(final Map<String,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps> ethTcpIpPropss) {
      final Map<String,? extends IEthTcpIpProps> entities = getEthTcpIpPropss();
      if (entities != null) {
         for (final IEthTcpIpProps entity: entities.values()) {
            removeEthTcpIpProps(entity);
         }
      }
      if (ethTcpIpPropss != null) {
         for (final IEthTcpIpProps entity: ethTcpIpPropss.values()) {
            addEthTcpIpProps(entity);
         }
      }
   }
   
   @SuppressWarnings({"unchecked", "rawtypes"})
   protected LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps> getEthTcpIpPropss_() {
      dbLoadEthTcpIpProps(false);
      return (LinkedHashMap) m_ethTcpIpPropss;
   }
   
   @Override
   public void addEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethTcpIpProps", ethTcpIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethTcpIpProps.getShortName()", ethTcpIpProps.getShortName());
      dbLoadEthTcpIpProps(false);
      // This works as for EthIpProps: the same instance is a no-op, and another instance with the
      // same name fails with code 1.
      if (m_ethTcpIpPropss.containsKey(ethTcpIpProps.getShortName())) {
         if (m_ethTcpIpPropss.get(ethTcpIpProps.getShortName()) == ethTcpIpProps)
            return;
         else
            throw new TresosDBException(1, "A child with the short name " + ethTcpIpProps.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_ethTcpIpPropss.get(ethTcpIpProps.getShortName())).modelGetAsPath());
      }
      checkAddEthTcpIpProps(ethTcpIpProps);
      ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps)ethTcpIpProps).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Adds the object to the map without setting its parent reference. An existing entry with the same
    * short name is replaced.
    */
   public void nonRecursiveAddEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthTcpIpProps(false);
      m_ethTcpIpPropss.put(ethTcpIpProps.getShortName(), ethTcpIpProps);
      dbSetEthTcpIpProps(ethTcpIpProps);
      clearShortNameCache();
   }
   
   private void checkAddEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (ethTcpIpProps == null)
         return;
      final IClassEntity parent = ((IClassEntity)ethTcpIpProps).modelGetParent();
      if (ethTcpIpProps.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(3, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && ethTcpIpProps.dbGetTresosDB() != null && dbGetTresosDB() != ethTcpIpProps.dbGetTresosDB())
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      if (ethTcpIpProps instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)ethTcpIpProps);
   }
   
   @Override
   public void removeEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethTcpIpProps", ethTcpIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethTcpIpProps.getShortName()", ethTcpIpProps.getShortName());
      dbLoadEthTcpIpProps(false);
      if (m_ethTcpIpPropss.containsKey(ethTcpIpProps.getShortName())) {
         m_ethTcpIpPropss.remove(ethTcpIpProps.getShortName());
         // The child's back-reference is cleared as well, unlike in the non-recursive variant.
         ethTcpIpProps.setARPackage(null);
         dbUnsetEthTcpIpProps(ethTcpIpProps);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethTcpIpProps", ethTcpIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("ethTcpIpProps.getShortName()", ethTcpIpProps.getShortName());
      dbLoadEthTcpIpProps(false);
      if (m_ethTcpIpPropss.containsKey(ethTcpIpProps.getShortName())) {
         m_ethTcpIpPropss.remove(ethTcpIpProps.getShortName());
         dbUnsetEthTcpIpProps(ethTcpIpProps);
         clearShortNameCache();
      }
   }
   
   /**
    * Renames a child object, keeping the order of the children.
    */
   @Deprecated
   @Internal
   public void renameEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps, final String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("ethTcpIpProps", ethTcpIpProps);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadEthTcpIpProps(false);
      if (m_ethTcpIpPropss.get(ethTcpIpProps.getShortName()) != ethTcpIpProps)
         throw new TresosDBException(7, "unknown child");
      if (m_ethTcpIpPropss.containsKey(newShortName))
         throw new TresosDBException(1, "A child with this short name already exists");
      // The map is rebuilt so the renamed child keeps its position; only the key changes.
      final LinkedHashMap<String,IEthTcpIpProps> newEthTcpIpPropss = new LinkedHashMap<String,IEthTcpIpProps>(m_ethTcpIpPropss.size());
      for (final IEthTcpIpProps child: m_ethTcpIpPropss.values()) {
         final String shortname =  (child == ethTcpIpProps) ? newShortName : child.getShortName();
         newEthTcpIpPropss.put(shortname, child);
      }
      m_ethTcpIpPropss = newEthTcpIpPropss;
      clearShortNameCache();  // the short names have changed
   }
   
   protected void unsetAllEthTcpIpProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthTcpIpProps(false);
      if (m_ethTcpIpPropss == null)
         return;
      // The loop iterates a copy, since the child's setter may change the map.
      for (final IEthTcpIpProps ethTcpIpProps: new ArrayList<IEthTcpIpProps>(m_ethTcpIpPropss.values())) {
         ethTcpIpProps.setARPackage(null);
         dbUnsetEthTcpIpProps(ethTcpIpProps);
      }
      m_ethTcpIpPropss.clear();
      clearShortNameCache();  // the short names have changed
   }
   
   @Override
   public java.util.Map<String,? extends IEthTcpIpProps> getEthTcpIpPropss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadEthTcpIpProps(false);
      // This is a view of the current map object, which a rename replaces.
      return java.util.Collections.unmodifiableMap(m_ethTcpIpPropss);
   }
   
   /**
    * @return Returns whether this reference is optional or not.
    */
   @Override
   public boolean isEthTcpIpPropsOptional(){
      return true;
   }
   
   // persistency
   private void dbSetEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Ref 3 writes only the link for a child that is already persistent.
      dbSetEthTcpIpProps(ethTcpIpProps, 3);
   }
   
   private HashSet<IEthTcpIpProps> m_dbIsSetEthTcpIpPropss = new HashSet<IEthTcpIpProps>(4);
   
   private void dbSetEthTcpIpProps(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps ethTcpIpProps, final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!ethTcpIpProps.dbIsPersistent()) {
               ((IPersistentEntity)ethTcpIpProps).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)ethTcpIpProps).dbSave(m_tresosDB, ref);
            }
            // The link is written once per child and recorded only after the update succeeds.
            if (!m_dbIsSetEthTcpIpPropss.contains(ethTcpIpProps)) {
               final long otherId = ethTcpIpProps.dbGetId();
               PreparedStatement query = (PreparedStatement)accessor.getPreparedStatement("ARPackage_dbSetEthTcpIpProps");
               try {
                  if (query == null) {
                     query = (PreparedStatement)accessor.createPreparedStatement(
                        "ARPackage_dbSetEthTcpIpProps",
                        accessor.createUpdateRow("SYS2_EthTcpIpProps", "ID", null, new String[]{"ARPackage_EthTcpIpProps_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetEthTcpIpPropss.add(ethTcpIpProps);
               }
               catch (final SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
}
