package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * System construction element to describe the communication extract
 * 
 */
public class System
	extends AbstractIdentifiable
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		ISystem,
		IConstants,
		IModelElementNames {

  /* Attributes */

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
  private LinkedHashMap<String, IJ1939SharedAddressCluster> m_j1939SharedAddressClusters = null;
  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
  private LinkedHashSet<ISecureCommunicationPropsSet> m_secureCommunicationPropsSets = null;

  /* Attribute Getter methods */

  protected LinkedHashMap<String, J1939SharedAddressCluster> getJ1939SharedAddressClusters_() {
    // The unchecked cast relies on every value being a J1939SharedAddressCluster.
    // addJ1939SharedAddressCluster already casts to that class.
    dbLoadJ1939SharedAddressCluster(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, J1939SharedAddressCluster> result = (LinkedHashMap<String, J1939SharedAddressCluster>) (Object) m_j1939SharedAddressClusters;
    return result;
  }

  /* Aggregations getter/setter methods */

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
@Override
	  public void addJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
		Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
		// The short name is the map key, so it must not be empty.
		Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
		dbLoadJ1939SharedAddressCluster(false); // preload

		if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		  // Adding the same instance again does nothing. A different instance with the same short
		  // name fails with code 1, and the message gives the path of the existing child.
		  if(m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName()) == j1939SharedAddressCluster) {
			return;
		  } else {
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName());
			throw new TresosDBException(
					1,
					"A child with the short name "+j1939SharedAddressCluster.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		  }
		}
		checkAddJ1939SharedAddressCluster(j1939SharedAddressCluster);
		((J1939SharedAddressCluster)j1939SharedAddressCluster).nonRecursiveSetSystem(this);
	  }

  public void nonRecursiveAddJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  // There is no duplicate check here: an entry with the same short name is replaced.
	  m_j1939SharedAddressClusters.put(j1939SharedAddressCluster.getShortName(), j1939SharedAddressCluster);
	  dbSetJ1939SharedAddressCluster(j1939SharedAddressCluster);
	  clearShortNameCache();
	}

  /**
   * A null child passes. A child that is in a TresosDB but has no parent is a root and is
   * rejected. A child from a different TresosDB is rejected, while a missing TresosDB on either
   * side is allowed.
   */
  private void checkAddJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
		if(j1939SharedAddressCluster == null) {
		  return;
		}
		IClassEntity parent = ((IClassEntity) j1939SharedAddressCluster).modelGetParent();
		if(j1939SharedAddressCluster.dbGetTresosDB() != null && parent == null) {
		  throw new TresosDBException(
		      3,
		      "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null
		    && j1939SharedAddressCluster.dbGetTresosDB() != null
		    && dbGetTresosDB() != j1939SharedAddressCluster.dbGetTresosDB()) {
		  throw new TresosDBException(
		      3,
		      "Cannot add reference to entity in another TresosDB");
		}

		if(j1939SharedAddressCluster instanceof IIdentifiableClassEntity) {
		  checkAddNewShortNameChild((IIdentifiableClassEntity) j1939SharedAddressCluster);
		}
	  }

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
@Override
	  public void removeJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		m_j1939SharedAddressClusters.remove(j1939SharedAddressCluster.getShortName());
		// Unlike nonRecursiveRemoveJ1939SharedAddressCluster, this also clears the child's back
		// reference to its System.
		j1939SharedAddressCluster.setSystem(null);
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
		clearShortNameCache();
	  }
	}

  public void nonRecursiveRemoveJ1939SharedAddressCluster(
	  IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		m_j1939SharedAddressClusters.remove(j1939SharedAddressCluster.getShortName());
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
		clearShortNameCache();
	  }
	}

  @Internal
	@Deprecated
	public void renameJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster,
        String newShortName) throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  //check if the child exists
	  if(m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName()) != j1939SharedAddressCluster) {
		throw new TresosDBException(
		    7,
		    "unknown child");
	  }
	  //check if the new shortname is already used
	  if(m_j1939SharedAddressClusters.containsKey(newShortName)) {
		throw new TresosDBException(
		    1,
		    "A child with this short name already exists");
	  }
	  //rename the child
	  LinkedHashMap<String, IJ1939SharedAddressCluster> newJ1939SharedAddressClusters =
	      new LinkedHashMap<String, IJ1939SharedAddressCluster>(m_j1939SharedAddressClusters.size());
	  for(IJ1939SharedAddressCluster child : m_j1939SharedAddressClusters.values()) {
		String shortname = child == j1939SharedAddressCluster ? newShortName : child.getShortName();
		newJ1939SharedAddressClusters.put(shortname, child);
	  }
	  m_j1939SharedAddressClusters = newJ1939SharedAddressClusters;
	  clearShortNameCache();
	}

  protected void unsetAllJ1939SharedAddressCluster() throws TresosDBException {
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters == null) {
		return;
	  }
	  // The loop runs over a snapshot of the values, and the map is cleared only after every child
	  // is detached.
	  for(IJ1939SharedAddressCluster j1939SharedAddressCluster : new ArrayList<IJ1939SharedAddressCluster>(
		  m_j1939SharedAddressClusters.values())) {
		j1939SharedAddressCluster.setSystem(null);
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
	  }

	  m_j1939SharedAddressClusters.clear();
	  clearShortNameCache();
	}

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
  @Override
  public Map<String, ? extends IJ1939SharedAddressCluster> getJ1939SharedAddressClusters() throws TresosDBException {
    dbLoadJ1939SharedAddressCluster(false); // preload

    // A read-only view of the live map: later adds and removes show through it.
    return Collections.unmodifiableMap(m_j1939SharedAddressClusters);
  }

  /**
	 * 
	 * Is child J1939SharedAddressCluster getter optional?
	 * 
	 */
	@Override
	public boolean isJ1939SharedAddressClusterOptional() {
    return true;
  }

  private void dbSetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
          dbSetJ1939SharedAddressCluster(j1939SharedAddressCluster,
		  3);
        }

  /**
   * Holds the children whose owner column is already written. It keeps set from repeating the
   * update, and unset only runs for children listed here.
   */
  private java.util.HashSet<IJ1939SharedAddressCluster> m_dbIsSetJ1939SharedAddressClusters =
      new java.util.HashSet<IJ1939SharedAddressCluster>(4);

  private void dbSetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, int ref)
		throws TresosDBException {
	  if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		  //create item
		  if(!j1939SharedAddressCluster.dbIsPersistent()) {
			((IPersistentEntity) j1939SharedAddressCluster).dbSave(m_tresosDB, ref);
		  } else {
			// A child that is already persistent is saved again only when ref is 2.
			if(ref == 2) {
			  ((IPersistentEntity) j1939SharedAddressCluster).dbSave(m_tresosDB, ref);
			}
		  }

		  if(!m_dbIsSetJ1939SharedAddressClusters.contains(j1939SharedAddressCluster)) {
			long otherId = j1939SharedAddressCluster.dbGetId();

			// Prepared statements are cached by name in the accessor and created on first use. The
			// calls run under the accessor's lock.
			PreparedStatement query = accessor.getPreparedStatement("System_dbSetJ1939SharedAddressCluster");
			try {
			  if(query == null) {
				query = accessor.createPreparedStatement("System_dbSetJ1939SharedAddressCluster", accessor
						.createUpdateRow("SYS2_J1939SharedAddressCluster", "ID",
								null,
          new String[]{"System_J1939SharedAddressCluster_ID"}));
			  }
			  // Parameter 1 is the owner column and parameter 2 the child's ID. The child row
			  // points at this System; no row is inserted.
			  query.setLong(1, m_dbId);
			  query.setLong(2, otherId);

			  dbExecuteUpdate(query);

			  // The child is marked only when the update succeeds. Failures are queued on the
			  // TresosDB instead of being thrown, so a later call tries again.
			  m_dbIsSetJ1939SharedAddressClusters.add(j1939SharedAddressCluster);
			} catch(SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch(TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		  }

		}
	  }

	}

  private void dbUnsetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) {
	  if(dbIsPersistent() && j1939SharedAddressCluster.dbIsPersistent()
		  && m_dbIsSetJ1939SharedAddressClusters.contains(j1939SharedAddressCluster)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

		  long otherId = j1939SharedAddressCluster.dbGetId();

		  PreparedStatement query = accessor.getPreparedStatement("System_dbSetJ1939SharedAddressCluster");
		  try {
			if(query == null) {
			  query = accessor.createPreparedStatement("System_dbSetJ1939SharedAddressCluster", accessor
					.createUpdateRow("SYS2_J1939SharedAddressCluster", "ID",
							null,
          new String[]{"System_J1939SharedAddressCluster_ID"}));
			}
			// This is the same statement as in set, with a null owner: the child row is detached,
			// not deleted.
			query.setNull(1, Types.INTEGER);
			query.setLong(2, otherId);

			dbExecuteUpdate(query);

		  } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  } catch(TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }

		}
	  }
	  // The mark is cleared even when no update ran, for example when either side is not
	  // persistent.
	  m_dbIsSetJ1939SharedAddressClusters.remove(j1939SharedAddressCluster);
	}

  protected void dbLoadJ1939SharedAddressCluster(boolean recurse) {
          if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
              // Loading is marked per type, not per System: once the cache says this association
              // is loaded, a non-recursive call only makes sure the map exists and skips the
              // query. A recursive call drops the map and reloads it from the database.
              if(cache.isLoaded(dbGetType(), 18)) {
                if(!recurse) {
                  if(m_j1939SharedAddressClusters == null) {
                    m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                  }
                  return;
                } else {
                  m_j1939SharedAddressClusters = null;
                }
              }

              List<String> dbLoadAttributesJ1939SharedAddressCluster = Arrays.asList(
																		"category",
																		"uuid",
																		"shortName");

              PreparedStatement query = accessor.getPreparedStatement("System_dbLoadJ1939SharedAddressCluster");
              try {
                if(query == null) {
                  query = accessor.createPreparedStatement("System_dbLoadJ1939SharedAddressCluster", accessor
						.createSelectRow("SYS2_J1939SharedAddressCluster", "ID", null,
          "System_J1939SharedAddressCluster_ID", (String[]) dbLoadAttributesJ1939SharedAddressCluster
									.toArray(new String[dbLoadAttributesJ1939SharedAddressCluster.size()])));
                }

                List<Pair<Long, IJ1939SharedAddressCluster>> referencedIds =
			new ArrayList<Pair<Long, IJ1939SharedAddressCluster>>();
                // One query returns the clusters of every System row, each paired with its owner
                // id. Rows for this System fill its own map, and the rest are handed to the other
                // cached System instances below. That is why one load is enough for the whole
                // type.
                J1939SharedAddressCluster.dbClassLoadIdentifiableJ1939SharedAddressCluster(m_tresosDB, query,
			dbLoadAttributesJ1939SharedAddressCluster, recurse, referencedIds);

                boolean isDbClassLoadSystem = false;
                ISystem other;
                for(Pair<Long, IJ1939SharedAddressCluster> entry : referencedIds) {
                  long id = (Long) entry.getFirst();

                  if(id == m_dbId) {

                    if(m_j1939SharedAddressClusters == null) {
                      m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                    }
                    m_j1939SharedAddressClusters.put(((IJ1939SharedAddressCluster) entry.getLast()).getShortName(),
			entry.getLast());

                    // Rows read from the database already carry the owner link, so they are
                    // recorded as set and a later save does not write them again.
                    m_dbIsSetJ1939SharedAddressClusters.add(entry.getLast());
                    continue;
                  }

                  other = (ISystem) cache.getEntity(dbGetType(), id);
                  // The Systems are class-loaded at most once per call, and only when an owner id
                  // is not yet in the cache.
                  if((other == null) && !isDbClassLoadSystem) {
                    dbClassLoadSystem(m_tresosDB, false);
                    isDbClassLoadSystem = true;
                    other = (ISystem) cache.getEntity(dbGetType(), id);
                  }

                  // If the owner is still not in the cache, its rows are dropped. instanceof is
                  // also false for null.
                  if(other instanceof System) {
                    if(((System) other).m_j1939SharedAddressClusters == null) {
                      ((System) other).m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                    }
                    ((System) other).m_j1939SharedAddressClusters.put(
									((IJ1939SharedAddressCluster) entry.getLast()).getShortName(), entry.getLast());

                    ((System) other).m_dbIsSetJ1939SharedAddressClusters.add(entry.getLast());
                  }

                }
		// The loaded mark is set only after every row has been placed. On a TresosDBException the
		// error is queued, the mark stays unset, and the next call queries again.
		cache.setLoaded(dbGetType(), 18);
		clearShortNameCache();
              } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }

            }
          }

          // The map is never null after this method, whether the System is persistent or not, and
          // even when loading failed. The callers dereference it without checking.
          synchronized(this) {
            if(m_j1939SharedAddressClusters == null) {
              m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
            }
          }

        }

  /**
   * Writes the owner link of every child with the given ref. Without a map, an empty one is
   * created and nothing is written.
   */
  protected void dbSaveJ1939SharedAddressCluster(int ref) throws TresosDBException {
	  if(dbIsPersistent()) {
		if(m_j1939SharedAddressClusters != null) {
		  for(IJ1939SharedAddressCluster o : m_j1939SharedAddressClusters.values()) {
			dbSetJ1939SharedAddressCluster(o, ref);
		  }
		} else {
		  m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
		}
	  }
	}

  /**
   * Replaces the whole set: every current entry is removed, then each new one is added. A null
   * argument only clears the set.
   */
  protected void setSecureCommunicationPropsSets_(
		Set<ISecureCommunicationPropsSet> secureCommunicationPropsSets) {

	  Set<? extends ISecureCommunicationPropsSet> entities = getSecureCommunicationPropsSets();
	  if(entities != null) {
		// iterate over a copy, the view changes while removing
		for(ISecureCommunicationPropsSet entity : new ArrayList<ISecureCommunicationPropsSet>(entities)) {
		  removeSecureCommunicationPropsSet(entity);
		}
	  }
	  if(secureCommunicationPropsSets != null) {
		for(ISecureCommunicationPropsSet entity : secureCommunicationPropsSets) {
		  addSecureCommunicationPropsSet(entity);
		}
	  }

	}

  protected LinkedHashSet<SecureCommunicationPropsSet> getSecureCommunicationPropsSets_() {
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  checkSecureCommunicationPropsSet();

	  @SuppressWarnings("unchecked")
	  LinkedHashSet<SecureCommunicationPropsSet> result =
          (LinkedHashSet<SecureCommunicationPropsSet>) (Object) m_secureCommunicationPropsSets;
      return result;
    }

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
@Override
	  public void addSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
	  Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);

	  dbLoadSecureCommunicationPropsSet(false); // preload
	  // Set semantics: adding an entry that is already present does nothing, and no check or
	  // database write follows.
	  if(m_secureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
		return;
	  }
	  checkAddSecureCommunicationPropsSet(secureCommunicationPropsSet);
	  m_secureCommunicationPropsSets.add(secureCommunicationPropsSet);
	  dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}

  private void checkAddSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
		throws TresosDBException {
	  if(dbGetTresosDB() != null && secureCommunicationPropsSet.dbGetTresosDB() != null
		  && dbGetTresosDB() != secureCommunicationPropsSet.dbGetTresosDB()) {
		throw new TresosDBException(3,
			"Cannot add reference to entity in another TresosDB");
	  }
	}

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
@Override
	  public void removeSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
	  Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  if(!m_secureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
		return;
	  }
	  m_secureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	  dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}

  protected void unsetAllSecureCommunicationPropsSet() throws TresosDBException {
	  Set<? extends ISecureCommunicationPropsSet> secureCommunicationPropsSets = m_secureCommunicationPropsSets;
	  // The field is cleared before the old entries have their database links removed.
	  m_secureCommunicationPropsSets = null;
	  dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSets);
	}

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
  @Override
  public Set<? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets()
		throws TresosDBException {
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  checkSecureCommunicationPropsSet();

	  return Collections.unmodifiableSet(m_secureCommunicationPropsSets);
	}

  /**
   * Runs on every read. In a persistent System, props sets that are no longer persistent are
   * removed both from the set and from the database.
   */
  private void checkSecureCommunicationPropsSet() throws TresosDBException {
	  if(dbIsPersistent()) {
		Set<ISecureCommunicationPropsSet> dangling = null;
		for(ISecureCommunicationPropsSet secureCommunicationPropsSet : m_secureCommunicationPropsSets) {
		  if(!secureCommunicationPropsSet.dbIsPersistent()) {
			if(dangling == null) {
			  dangling = new HashSet<ISecureCommunicationPropsSet>();
			}
			dangling.add(secureCommunicationPropsSet);
		  }
		}
		if(dangling != null) {
		  m_secureCommunicationPropsSets.removeAll(dangling);
		  dbUnsetSecureCommunicationPropsSets_Dangling(dangling);
		}
	  }
	}

  /**
	 * 
	 * Is child SecureCommunicationPropsSet getter optional?
	 * 
	 */
	@Override
	public boolean isSecureCommunicationPropsSetOptional() {
      return true;
    }

  private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
		throws TresosDBException {
          dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet,
		  3);
        }

  private java.util.HashSet<ISecureCommunicationPropsSet> m_dbIsSetSecureCommunicationPropsSets =
      new java.util.HashSet<ISecureCommunicationPropsSet>(4);

  private void dbSetSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet, int ref) throws TresosDBException {
	  if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		  if(!secureCommunicationPropsSet.dbIsPersistent()) {
			// A props set that is not persistent is not saved here but refused with code 8. Since
			// addSecureCommunicationPropsSet has already added it to the set, it stays there until
			// checkSecureCommunicationPropsSet drops it as dangling.
			throw new TresosDBException(8,
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System",
						"secureCommunicationPropsSet", getNearestIdentifiableAsPath(),
						"ISecureCommunicationPropsSet"));
		  }

		  if(!m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
			long otherId = secureCommunicationPropsSet.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("System_dbSetSecureCommunicationPropsSet");
			try {
			  if(query == null) {
				query = accessor
            .createPreparedStatement("System_dbSetSecureCommunicationPropsSet", accessor
						.createInsertRow("REF2_System_secureCommunicationPropsSet", null,
          new String[]{"ID", "System_SecureCommunicationPropsSet_ID"}));
			  }
			  query.setLong(1, m_dbId);
			  query.setLong(2, otherId);

			  dbExecuteUpdate(query);

			  m_dbIsSetSecureCommunicationPropsSets.add(secureCommunicationPropsSet);
			} catch(SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch(TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		  }

		}
	  }

	}

}
