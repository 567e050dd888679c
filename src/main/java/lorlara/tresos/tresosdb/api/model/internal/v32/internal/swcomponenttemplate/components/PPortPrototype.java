/*
 * Maps a P-port prototype onto rows of table SWC_PortPrototype and tells its rows apart from other
 * port prototype kinds by the PortPrototype_Type discriminator column. Static loaders run a query
 * and turn each row into an instance through reflection, reusing instances already held in the
 * shared PersistentEntityCache; they can then load each instance's references. Instance methods
 * read, insert, update and delete the own row, opening a transaction only when none is active. The
 * provided interface is a single foreign key on the own row, while the communication
 * specifications are children that point back through a foreign key on their own rows. Both are
 * loaded lazily for all instances of this type at once, guarded by per-type loaded flags in the
 * cache, and the generic model methods expose children, references and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractPPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * P-PORT prototype
 * 
 * This meta-class represents the ability to provide data 
 * or operations through a port (within the server role of a 
 * client-server communication).
 * 
 */
public class PPortPrototype  extends AbstractPortPrototype  implements IPersistentEntity,IIdentifiableClassEntity,IPPortPrototype  ,IConstants,IModelElementNames {

	/**
	 * Used by newInstance; the object starts transient, with a freshly generated random UUID, so
	 * the uuid attribute is valid before any save.
	 */
	protected PPortPrototype() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked through Assert.assertNotEmpty before it is set, and a new random
	 * UUID is assigned; the object stays transient until dbSave attaches it to a database.
	 */
	public PPortPrototype(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see IPPortPrototype.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPPortPrototype.class;
	}

	/**
	 * Resolved once at class initialisation from the factory. It is written into the discriminator
	 * column on every insert and update and compared against column 2 in dbLoad, so a row stored
	 * under another value is refused with INVALID_TYPE.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PPortPrototype.class);

	/**
	 * Constructor for internal usage only.
	 *
	 * @param tresosDB The Tresos DB.
	 * @param id The object ID.
	 */
	@Deprecated
	public PPortPrototype(TresosDB tresosDB, long id) {
		// Called reflectively by dbClassLoadCreateClassPPortPrototype when no attribute list is
		// given. Id and database must be set before dbLoad, which throws when either is missing;
		// the load then runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Constructor for internal usage only.
	 *
	 * @param tresosDB The Tresos DB.
	 * @param id The object ID.
	 * @param result The database query result to read the data from.
	 * @param attributes List of all attribute names the query result contains
	 * 		  values for. The order must match that of the query result.
	 */
	@Deprecated
	public PPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective counterpart used when the bulk query already carries the attribute columns.
		// dbLoad reads the current row of result instead of querying again, so the cursor must
		// already stand on this object's row.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Implementation for recursive call of {@link IEntity#dbSetTresosDB}.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Ends the walk as soon as the database is already attached, so calling this again with
		// the same database does nothing.
		if(m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Only children already held in memory are moved; if the set was never loaded it stays
		// null and nothing is read from the database here.
		if(m_providedComSpecs != null) {
			for(IPPortComSpec child : m_providedComSpecs) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Bulk loading implementation.
	 *
	 * @param tresosDB The Tresos DB.
	 * @param recurse The deep switch. If true all referenced entities will also
	 * 		  be loaded.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The accessor keeps named prepared statements; this one is created only on first use and
		// selects the ids of rows in SWC_PortPrototype together with the PortPrototype_Type
		// column.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("PPortPrototype_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("PPortPrototype_selectIds", accessor.createSelectIds("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		}

		// No attribute list is passed, so each row is built through the two-argument constructor,
		// which then queries its own attributes.
		return PPortPrototype.dbClassLoadPPortPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Bulk loading implementation.
	 *
	 * @param tresosDB The Tresos DB.
	 * @param id The ID of the entity to load.
	 * @param recurse The deep switch. If true all referenced entities will also
	 * 		  be loaded.
	 * @throws TresosDBException
	 * @return The loaded entity or null, if there was no entity for the given id.
	 */
	public static IPPortPrototype dbClassLoadPPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A statement is prepared under the fixed name on each call and bound to the requested id
		// as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("PPortPrototype_selectClassById", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			// A bind failure is queued as a FAILED_SELECT error instead of being thrown, and the
			// caller gets null just as for a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IPPortPrototype> loadedClasses = PPortPrototype.dbClassLoadPPortPrototype(tresosDB, selectClassById, null, recurse);

		// An empty set, for example when the id is unknown or its row has a discriminator that is
		// not a P-port type, yields null; otherwise the first loaded entity is returned.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * Bulk loading implementation.
	 *
	 * @param tresosDB The Tresos DB.
	 * @param statement The select statement to use to select all objects to load.
	 * @param attributes List of additional attributes the statement contains.
	 * @param recurse The deep switch. If true all referenced entities will also
	 * 		  be loaded.
	 * @return The set of all loaded objects.
	 */
	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no collector for referring ids.
		return PPortPrototype.dbClassLoadPPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPPortPrototype>> referingIds) {
		// A LinkedHashSet keeps the row order of the query and drops an entity that appears twice,
		// which happens when the cache hands back the same instance for a repeated id.
		LinkedHashSet<IPPortPrototype> classes = new LinkedHashSet<IPPortPrototype>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor serves as the lock for the query and the row loop; referenced entities
			// are loaded only after this block has released it.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					// A query error is queued and an empty set is returned, so callers see a
					// failure only through the error queue, not through the result.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				// When ids are collected, the last column of each row holds the id of the
				// referring entity: with five columns, getLong(5) is paired with the created
				// object. Without a collector the metadata lookup is skipped.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount(): -1;
				while(result.next()) {
					IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
					// Rows whose discriminator names an unknown type or a type that is not a
					// P-port prototype are skipped.
					if(o == null) {
						continue;
					}

					classes.add(o);

					if(referingIds != null) {
						// The pair holds the referring id first and the loaded object second; the
						// reference loaders of the referring type read it in that order.
						referingIds.add(new Pair<Long,IPPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// With recurse set, each loaded entity then loads its own references, outside the
			// accessor lock.
			if(recurse) {
				for(IPPortPrototype o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			// An SQLException anywhere, including from result.next or the recursive pass, is
			// queued and the objects collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Same as the set loader but returns the entities keyed by short name.
	 */
	public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return PPortPrototype.dbClassLoadIdentifiablePPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPPortPrototype>> referingIds) {
		// Keyed by short name in query order; when two rows share a short name the later entity
		// replaces the earlier one while the key keeps its first position, so the map can hold
		// fewer entities than the query returned rows.
		LinkedHashMap<String, IPPortPrototype> classes = new LinkedHashMap<String, IPPortPrototype>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount(): -1;
				while(result.next()) {
					IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);

					if(referingIds != null) {
						referingIds.add(new Pair<Long,IPPortPrototype>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if(recurse) {
				for(IPPortPrototype o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Create the entity for a resultset row depending on its discriminator, or
	 * return the cached entity with the same id. This method utilizes the factory
	 * and should be used by class loading methods to ensure the correct real class
	 * is created.
	 * 
	 * @param tresosDB The Tresos DB.
	 * @param result The resultset to read the row data from.
	 * @param attributes A list of additional attributes the resultset contains.
	 * @return The entity, or null if the row does not describe a matching type.
	 */
	private static IPPortPrototype dbClassLoadCreateClassPPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Every select used by these loaders must put the row id in column 1 and the
			// discriminator in column 2; any attribute columns follow.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The factory maps the stored discriminator back to a class, so a row may yield a
			// subclass rather than PPortPrototype itself.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IPPortPrototype.class.isAssignableFrom(type)) {
				return null;
			}

			// Search for entity with same db id.
			IPPortPrototype o = (IPPortPrototype)accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);

			// The cache is keyed by AbstractPortPrototype, so an instance already loaded under any
			// port prototype kind with this id is reused and never built twice.
			if(o == null) {
				try {
					// Without attributes the two-argument constructor queries the row again; with
					// attributes the four-argument constructor reads the current row of result.
					// The class found must declare the matching public constructor.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (IPPortPrototype)c.newInstance(new Object[] {tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IPPortPrototype)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}

					// The instance is registered right after construction so later rows and the
					// reference loaders find it in the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Any reflection failure, including an exception thrown by the constructor's
					// own load, surfaces as an unchecked IllegalStateException rather than a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch(SQLException e) {
			// SQL errors are queued and null is returned, which the bulk loaders treat like a
			// skipped row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks a transient object; loading needs both an id and a database,
		// otherwise this throws CODE_INVALID_PARAMETER.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Check if we have to run the query ourself.
			boolean ownQuery = false;
			// A supplied result is used only together with an attribute list; if either is missing
			// the row is fetched again, and ownQuery records that this method must close the
			// result it opened.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PPortPrototype_selectClassSingleAttributes");
				// These names fix the column order of the own query: after id and discriminator
				// come shortName, category and uuid as columns 3 to 5.
				String[] attrs = new String[] {"shortName", "category", "uuid"};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("PPortPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// No row for the id means the entity is not in the database; false is returned
					// without queuing an error.
					if(result == null || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// Check type.
			try {
				String discriminator = result.getString(2);
				// Rejects a row of another port prototype kind that carries this id.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Read attributes from result.
			try {
				// m_dbLoop makes dbSave return at once while the setters below run, so loading
				// does not write back the values it reads; the finally block resets it on every
				// path.
				m_dbLoop = true;
				// The column index is the attribute's position plus 3, because columns 1 and 2
				// hold id and discriminator and JDBC counts from 1: shortName at position 0 is
				// read from column 3, uuid at position 2 from column 5.
				int idx = attributes.indexOf("shortName") +3;
				// When the column metadata reports type NULL the attribute is marked invalid
				// instead of being set; the same rule applies to category and uuid below.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") +3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") +3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// A result handed in by a bulk loader is left open, since that caller is still
				// iterating over it.
				if(ownQuery) {
					result.close();
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after all three attributes were read, still inside the accessor lock.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// All three loaders run without recurse, so each returns at once when its per-type loaded
		// flag is already set; they load the owning component type, the provided interface and the
		// communication specifications.
		dbLoadComponentType(false);
		dbLoadProvidedInterface(false);
		dbLoadProvidedComSpec(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an object that is already attached and persistent is saved. Passing null as the
		// database lets dbSave(TresosDB,int) skip its early exit for persistent objects and take
		// the update branch.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// On an object that is already persistent the explicit database triggers the early exit
		// below, so nothing is written; a transient object is inserted with entity and
		// associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies attributes; returning here keeps values being read from being
		// written back.
		if(m_dbLoop) {
			return;
		}

		// If object is already part of a TresosDB and another TresosDB is prohibited.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// Moving a persistent object to another database is refused. A transient object may be
			// saved to any database, which then replaces m_tresosDB.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Check parameter after exception was thrown above.
		if((refs & DB_SAVE_BOTH) == 0) {
			// refs is a bitfield and must share at least one bit with DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Nothing to do if entity is already persistent, unless only the
		// references shall be saved.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// With an explicit database, a persistent object is saved again only when refs equals
			// DB_SAVE_ASSOCIATIONS exactly; a null database skips this exit and leads to the
			// update branch.
			return;
		}

		// A null argument keeps the attached database; a non-null one attaches this object to it
		// before the parent check.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// Test that parent is part of the database.
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent returned by modelGetParent must belong to the same database, so a port cannot
		// be saved into a database its component type is not part of; a port without parent
		// passes.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so this save can join a surrounding
		// one; only the call that opened it commits or rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(hasTransaction == false) {
				accessor.beginTransaction();
			}

			// Associations-only mode writes the links of an existing row and never inserts:
			// component type first, then the provided interface, then the children.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Don't save object and only references.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				} else {
					dbSaveComponentType(DB_SAVE_ASSOCIATIONS);

					dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);

					dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				if(m_dbId < 0) {
					// Save object.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PPortPrototype_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							// Parameter 1 is the discriminator and parameters 2 to 4 are
							// shortName, category and uuid in that order; an invalid attribute is
							// stored as SQL NULL.
							insertSingleAttributes = accessor.createPreparedStatement("PPortPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_PortPrototype", "PortPrototype_Type", new String[] {"shortName", "category", "uuid"}));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						// Anything other than exactly one inserted row queues an error and returns
						// before commit, so the finally block rolls back a transaction opened
						// here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// Cache database id.
						m_dbId = accessor.queryId();
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and child rows need the id just read from queryId, so they
					// follow the insert; the entity is then registered in the cache under that id.
					dbSaveCustomAttributes();

					// Register entity.
					accessor.getPersistentEntityCache().addEntity(this);

					// Children are first saved as entities, which inserts unsaved ones and writes
					// their foreign key to this row. When refs asks for associations, the pass
					// that follows writes the component type link, the interface link and the
					// children's own associations.
					dbSaveProvidedComSpec(DB_SAVE_ENTITY);
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveComponentType(DB_SAVE_ASSOCIATIONS);

						dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);

						dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// Only update attributes.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PPortPrototype_updateSingleAttributes");

					try {
						if(updateSingleAttributes == null) {
							// Same parameter layout as the insert, plus the row id as parameter 5
							// that selects the row to change.
							updateSingleAttributes = accessor.createPreparedStatement("PPortPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_PortPrototype", "ID", "PortPrototype_Type", new String[] {"shortName", "category", "uuid"}));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// An update that touches other than exactly one row, for example because
						// the row is gone, queues an error and returns, so the transaction opened
						// here is rolled back.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortPrototype"));
							return;
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Reached only when no early return happened; after this commit the finally block
			// finds no open transaction.
			if(hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			// SQL errors are queued, not thrown; the finally block then rolls back a transaction
			// this call opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This condition covers every path that returned early or threw after beginTransaction
			// in this method.
			if(hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has no row, so delete does nothing.
		if(!dbIsPersistent()) {
			return;
		}

		// Links are cut before the row goes: children are detached and their foreign keys cleared,
		// then the interface link, then the owning component type.
		unsetAllProvidedComSpec();
		unsetAllProvidedInterface();
		unsetAllComponentType();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed before the row itself, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PPortPrototype_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_PortPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Remove entity from cache.
		accessor.getPersistentEntityCache().removeEntity(this);

		// Clear cached data.
		m_tresosDB = null;
		// The object is left detached with id -1, which dbSave treats as not yet saved; the cache
		// entry was removed just before, whatever the outcome of the delete.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/**
	 * Single reference to the interface this port provides; in the database it is the
	 * PPortPrototype_ProvidedInterface_ID column of this port's row. Filled lazily by
	 * dbLoadProvidedInterface.
	 */
	private IPortInterface m_providedInterface = null;

	/**
	 * Child communication specifications; null until first loaded or created, after which
	 * dbLoadProvidedComSpec keeps it non-null.
	 */
	private LinkedHashSet<IPPortComSpec> m_providedComSpecs = null;

	/**
	 * Use {@link #setProvidedInterface} instead.
	 *
	 * @param providedInterface The provided interface.
	 */
	protected void setProvidedInterface_(IPortInterface providedInterface) {
		setProvidedInterface(providedInterface);
	}

	/**
	 * Use {@link #getProvidedInterface()} instead.
	 *
	 * @return The provided interface.
	 */
	protected AbstractPortInterface getProvidedInterface_() {
		// Same lazy load and stale-reference check as getProvidedInterface, but returns the
		// implementation type, so the stored interface must be an AbstractPortInterface or the
		// cast throws.
		dbLoadProvidedInterface(false);
		checkProvidedInterface();

		return (AbstractPortInterface)m_providedInterface;
	}

	/**
	 * Set the provided interface.
	 *
	 * @param providedInterface The provided interface.
	 */
	@Override
	public void setProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
		// Loading first makes m_providedInterface reflect the database, so the identity check
		// below compares against the stored value.
		dbLoadProvidedInterface(false);

		if(m_providedInterface == providedInterface) {
			return;
		}

		// Checked before anything changes, so a refused interface leaves the old reference in
		// place.
		checkSetProvidedInterface(providedInterface);

		// The old link is cleared in the database before the field changes; with a null argument
		// this is all that happens, which removes the reference.
		if(m_providedInterface != null) {
			dbUnsetProvidedInterface(m_providedInterface);
		}

		m_providedInterface = providedInterface;

		if(m_providedInterface != null) {
			dbSetProvidedInterface(m_providedInterface);
		}
	}

	/**
	 * Null is always accepted; otherwise the interface must be detached, this port detached, or
	 * both in the same database.
	 */
	private void checkSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
		if(providedInterface == null) {
			return;
		}

		// Prevent to add entity to another tresosDB.
		if(dbGetTresosDB() != null && providedInterface.dbGetTresosDB() != null && dbGetTresosDB() != providedInterface.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to clear the reference before the row is removed.
	 */
	protected void unsetAllProvidedInterface() throws TresosDBException {
		setProvidedInterface(null);
	}

	/**
	 * Getter for the reference.
	 *
	 * @return The referenced interface the port provides, or null if not set.
	 */
	@Override
	public IPortInterface getProvidedInterface() throws TresosDBException {
		dbLoadProvidedInterface(false);
		checkProvidedInterface();

		return m_providedInterface;
	}

	/**
	 * Check if the element is set or not.
	 *
	 * @return Is the element set?
	 */
	@Override
	public boolean isProvidedInterfaceValid() throws TresosDBException {
		dbLoadProvidedInterface(false);
		checkProvidedInterface();

		return m_providedInterface != null;
	}

	/**
	 * Check if the element is optional or not.
	 *
	 * @return Is the element optional?
	 */
	@Override
	public boolean isProvidedInterfaceOptional() {
		return false;
	}

	/**
	 * If this port is persistent but the referenced interface no longer is, for example after that
	 * interface was deleted, the reference is dropped through setProvidedInterface(null), so the
	 * getters do not return it.
	 */
	private void checkProvidedInterface() throws TresosDBException {
		if(dbIsPersistent() && m_providedInterface != null && !m_providedInterface.dbIsPersistent()) {
			setProvidedInterface(null);
		}
	}


	/**
	 * Set the reference only in database. No change in code needed.
	 *
	 * @param providedInterface The provided interface.
	 * @throws TresosDBException
	 */
	private void dbSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
		dbSetProvidedInterface(providedInterface, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign key column holds the current interface id, so repeated
	 * dbSetProvidedInterface calls skip the UPDATE; dbUnsetProvidedInterface clears it.
	 */
	private boolean m_dbIsSetProvidedInterface = false;

	/**
	 * Set the reference only in database. No change in code needed.
	 *
	 * @param providedInterface The provided interface.
	 * @param ref Bitfield flags for referenced entities.
	 * @throws TresosDBException
	 */
	private void dbSetProvidedInterface(IPortInterface providedInterface, int ref) throws TresosDBException {
		// Nothing is written for a transient port; the link is written later when dbSave calls
		// dbSaveProvidedInterface.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The interface needs a row id before it can be referenced, so an unsaved
				// interface raises CODE_STATE instead of being saved here.
				if(!providedInterface.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PPortPrototype", "providedInterface", getNearestIdentifiableAsPath(), "IPortInterface"));
				} else if(!m_dbIsSetProvidedInterface) {
					long otherId = providedInterface.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", accessor.createUpdateRow("SWC_PortPrototype", "ID", null, new String[] {"PPortPrototype_ProvidedInterface_ID"}));
						}

						// Parameter 1 is the interface id written into the column and parameter 2
						// selects this port's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						// Set only after the update ran without exception; on failure the error is
						// queued and the flag stays false, so a later dbSaveProvidedInterface
						// writes again.
						m_dbIsSetProvidedInterface = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetProvidedInterface(IPortInterface providedInterface) {
		if(dbIsPersistent()) {
			// The column is cleared only if it was written; the flag is reset in every case so a
			// later set writes again.
			if(m_dbIsSetProvidedInterface) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", accessor.createUpdateRow("SWC_PortPrototype", "ID", null, new String[] {"PPortPrototype_ProvidedInterface_ID"}));
						}

						// Reuses the statement name and SQL of dbSetProvidedInterface and binds
						// NULL as the interface id.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetProvidedInterface = false;
	}

	/**
	 * Loads the provided interface of every persistent P-port prototype at once: a join returns
	 * each interface with the id of the port referring to it. The per-type loaded flag keyed 3
	 * makes later calls without recurse return immediately.
	 */
	protected void dbLoadProvidedInterface(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
	
				// The attribute list goes to the interface loader with the query so it knows which
				// columns follow id and discriminator.
				List<String> dbLoadAttributesProvidedInterface = Arrays.asList(new String[] {"shortName", "category", "uuid", "isService"});
				PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbLoadProvidedInterface");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PPortPrototype_dbLoadProvidedInterface", accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type","SWC_PortPrototype", "ID", "PPortPrototype_ProvidedInterface_ID", dbLoadAttributesProvidedInterface.toArray(new String[dbLoadAttributesProvidedInterface.size()])));
					}
	
					List<Pair<Long,IPortInterface>> referencedIds = new ArrayList<Pair<Long,IPortInterface>>();
					// referencedIds receives pairs of referring port id, taken from the last
					// column, and the loaded interface.
					AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesProvidedInterface, recurse, referencedIds);
	
					// Set values in referencing objects.
					m_providedInterface = null;
					// This port's field was cleared just before, so it ends null when no row
					// refers from it. A port missing from the cache triggers one bulk load of all
					// P-port prototypes per call: with rows (10, I) and (11, I) and only port 10
					// cached, the miss for 11 loads all ports and both then get interface I.
					boolean isDbClassLoadPPortPrototype = false;
					for(Pair<Long,IPortInterface> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
	
						IPPortPrototype other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadPPortPrototype) {
							PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, false);
							isDbClassLoadPPortPrototype = true;
	
							other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						}
						// Fields are set directly on each port, bypassing setProvidedInterface so
						// no database write happens, and the link is marked as already stored.
						if(other instanceof PPortPrototype) {
							((PPortPrototype)other).m_providedInterface = referencedId.getLast();
							((PPortPrototype)other).m_dbIsSetProvidedInterface = true;
						}
					}
	
					// Set all referencing objects as loaded.
					cache.setLoaded(dbGetType(), 3);
				} catch(TresosDBException e) {
					// On error the loaded flag is not set, so the next call runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
	
			}

		}
	}

	/**
	 * Writes the stored link only for a persistent port with an interface set; an unset interface
	 * leaves the column untouched.
	 */
	protected void dbSaveProvidedInterface(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_providedInterface != null) {
				dbSetProvidedInterface(m_providedInterface, ref);
			}
		}
	}

	/**
	 * Replace the communication specifications of the current object.
	 *
	 * @param providedComSpecs The new communication specifications of the
	 * 		  current object.
	 */
	protected void setProvidedComSpecs_(Set<IPPortComSpec> providedComSpecs) {
		// The current children are copied into a list before removal, because
		// removeProvidedComSpec changes the set behind the unmodifiable view being iterated.
		Set<? extends IPPortComSpec> entities = getProvidedComSpecs();
		if(entities != null) {
			for(IPPortComSpec entity : new ArrayList<IPPortComSpec>(entities)) {
				removeProvidedComSpec(entity);
			}
		}

		// A null argument leaves the port with no children.
		if(providedComSpecs != null) {
			for(IPPortComSpec entity : providedComSpecs) {
				addProvidedComSpec(entity);
			}
		}
	}

	/**
	 * Getter for the list of child entities.
	 *
	 * @return The communication specifications of the current object.
	 */
	protected LinkedHashSet<AbstractPPortComSpec> getProvidedComSpecs_() {
		// Returns the live internal set, not a copy, so later changes to the children show through
		// it.
		dbLoadProvidedComSpec(false);

		// The children are AbstractPPortComSpec instances; the cast goes through Object.
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractPPortComSpec> result = (LinkedHashSet<AbstractPPortComSpec>)(Object)m_providedComSpecs;
		return result;
	}

	/**
	 * Appends the specified element to the end of this list of
	 * elements.
	 *
	 * @param providedComSpec The child object to add.
	 * @throws TresosDBException
	 */
	@Override
	public void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		// Adding a child already held is a no-op.
		if(m_providedComSpecs.contains(providedComSpec)) {
			return;
		}

		// After the checks the child is attached through its own nonRecursiveSetPPortPrototype;
		// this method does not itself add to m_providedComSpecs or write to the database.
		checkAddProvidedComSpec(providedComSpec);

		((AbstractPPortComSpec)providedComSpec).nonRecursiveSetPPortPrototype(this);
	}

	/**
	 * Adds without touching the child's parent link, then writes the child's foreign key when this
	 * port is persistent; there is no null check, and a duplicate is simply ignored by the set.
	 */
	public void nonRecursiveAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		dbLoadProvidedComSpec(false);

		// Internal add operation without change of parent entity.
		m_providedComSpecs.add(providedComSpec);

		// Set dependencies.
		dbSetProvidedComSpec(providedComSpec);

		// clearShortNameCache follows every change to the set of children in this class.
		clearShortNameCache();
	}

	/**
	 * A child attached to a database but without parent counts as a root entity and is refused, as
	 * is a child in another database; identifiable children also go through
	 * checkAddNewShortNameChild.
	 */
	private void checkAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		if(providedComSpec == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)providedComSpec).modelGetParent();
		if(providedComSpec.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Prevent to add entity to another tresosDB.
		if(dbGetTresosDB() != null && providedComSpec.dbGetTresosDB() != null && dbGetTresosDB() != providedComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if(providedComSpec instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)providedComSpec);
		}
	}

	/**
	 * Removes the single instance of the specified
	 * element from this list of elements, if it is present.
	 *
	 * @param providedComSpec The child object to remove.
	 * @throws TresosDBException
	 */
	@Override
	public void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		// Removing from the set before calling the child's setter means a call back into
		// nonRecursiveRemoveProvidedComSpec finds the child gone and does nothing; the child's
		// foreign key is cleared afterwards.
		if(m_providedComSpecs.contains(providedComSpec)) {
			m_providedComSpecs.remove(providedComSpec);
	
			providedComSpec.setPPortPrototype(null);
	
			dbUnsetProvidedComSpec(providedComSpec);	
	
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		Assert.assertNotNull("providedComSpec", providedComSpec);

		dbLoadProvidedComSpec(false);

		// Removing a child that is not held does nothing, so the child's parent link is never
		// touched here.
		if(m_providedComSpecs.contains(providedComSpec)) {

			// Internal remove operation without change of parent entity.
			m_providedComSpecs.remove(providedComSpec);

			// Unset dependencies.
			dbUnsetProvidedComSpec(providedComSpec);

			clearShortNameCache();
		}
	}

	protected void unsetAllProvidedComSpec() throws TresosDBException {
		dbLoadProvidedComSpec(false);

		if(m_providedComSpecs == null) {
			return;
		}

		// Iterates a copy, since setPPortPrototype(null) on a child may reach back into this set;
		// the set is cleared in one step afterwards.
		for(IPPortComSpec providedComSpec : new ArrayList<IPPortComSpec>(m_providedComSpecs)) {
			providedComSpec.setPPortPrototype(null);

			dbUnsetProvidedComSpec(providedComSpec);
		}

		m_providedComSpecs.clear();

		clearShortNameCache();
	}

	/**
	 * Getter for the list of child objects. This list is not editable!
	 *
	 * @return The list of child objects.
	 */
	@Override
	public Set<? extends IPPortComSpec> getProvidedComSpecs() throws TresosDBException {
		// Unmodifiable view backed by the live set: callers see later additions and removals but
		// cannot change it themselves.
		dbLoadProvidedComSpec(false);

		return Collections.unmodifiableSet(m_providedComSpecs);
	}

	/**
	 * Check if the element is optional or not.
	 *
	 * @return Is the element optional?
	 */
	@Override
	public boolean isProvidedComSpecOptional() {
		return true;
	}


	/**
	 * Set the reference only in database. No change in code needed.
	 *
	 * @param providedComSpec The child object.
	 * @throws TresosDBException
	 */
	private void dbSetProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
		dbSetProvidedComSpec(providedComSpec, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already points at this row; lets dbSetProvidedComSpec skip repeat
	 * updates and dbUnsetProvidedComSpec skip children that were never linked.
	 */
	private HashSet<IPPortComSpec> m_dbIsSetProvidedComSpecs = new HashSet<IPPortComSpec>(4);

	/**
	 * Set the reference only in database. No change in code needed.
	 *
	 * @param providedComSpec The child object.
	 * @param ref Bitfield flags for referenced entities, passed on when the
	 * 		  child is saved. The default value is 3.
	 * @throws TresosDBException
	 */
	private void dbSetProvidedComSpec(IPPortComSpec providedComSpec, int ref) throws TresosDBException {
		// Unsaved children are saved first with the given flags so they have an id; a persistent
		// child is saved again only for DB_SAVE_ASSOCIATIONS.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!providedComSpec.dbIsPersistent()) {
					((IPersistentEntity)providedComSpec).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)providedComSpec).dbSave(m_tresosDB, ref);
				}

				if(!m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
					long otherId = providedComSpec.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedComSpec");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedComSpec", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {"PPortComSpec_PPortPrototype_ID"}));
						}

						// Writes this port's id into the child's PPortComSpec_PPortPrototype_ID
						// column; parameter 2 picks the child's row in SWC_PPortComSpec.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// A failed update leaves the child unmarked, so the next save of this port
						// writes the link again.
						m_dbIsSetProvidedComSpecs.add(providedComSpec);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetProvidedComSpec(IPPortComSpec providedComSpec) {
		// The child's column is set to NULL only when both sides are persistent and the link was
		// written; the mark is removed in every case.
		if(dbIsPersistent() && providedComSpec.dbIsPersistent()) {
			if(m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = providedComSpec.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedComSpec");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedComSpec", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {"PPortComSpec_PPortPrototype_ID"}));
						}

						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetProvidedComSpecs.remove(providedComSpec);
	}

	/**
	 * Loads the children of every persistent P-port prototype in one query over SWC_PPortComSpec,
	 * guarded by the per-type flag keyed 4; for a transient port only an empty set is created at
	 * the end.
	 */
	protected void dbLoadProvidedComSpec(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 4)) {
					// Already loaded: the call only ensures this port has a set. With recurse,
					// this port's set is dropped and the query runs again.
					if(!recurse) {
						if(m_providedComSpecs == null) {
							m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
						}
						return;
					} else {
						m_providedComSpecs = null;
					}
				}

				List<String> dbLoadAttributesProvidedComSpec = Arrays.asList(new String[] {"queueLength", "usesEndToEndProtection", "canInvalidate", "queueLength"});
				PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbLoadProvidedComSpec");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PPortPrototype_dbLoadProvidedComSpec", accessor.createSelectRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", "PPortComSpec_PPortPrototype_ID", dbLoadAttributesProvidedComSpec.toArray(new String[dbLoadAttributesProvidedComSpec.size()])));
					}

					List<Pair<Long,IPPortComSpec>> referencedIds = new ArrayList<Pair<Long,IPPortComSpec>>();
					// Each pair holds the owning port id, read from the last column, and the
					// child.
					AbstractPPortComSpec.dbClassLoadAbstractPPortComSpec(m_tresosDB, query, dbLoadAttributesProvidedComSpec, recurse, referencedIds);

					// Set values in referencing objects.
					boolean isDbClassLoadPPortPrototype = false;
					// Children are appended to their owner's set directly and marked as already
					// linked, so no update is issued; a missing owner triggers at most one bulk
					// load of all P-port prototypes per call.
					for(Pair<Long,IPPortComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
	
						IPPortPrototype other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadPPortPrototype) {
							PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, false);
							isDbClassLoadPPortPrototype = true;
	
							other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof PPortPrototype) {
							// Create child list if not already set.
							if(((PPortPrototype)other).m_providedComSpecs == null) {
								((PPortPrototype)other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
							}
	
							((PPortPrototype)other).m_providedComSpecs.add(referencedId.getLast());
							((PPortPrototype)other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
						}
					}

					// Once set, later calls for any P-port prototype skip the query unless recurse
					// is given.
					cache.setLoaded(dbGetType(), 4);

					clearShortNameCache();
				} catch(TresosDBException e) {
					// Errors are queued as FAILED_UPDATE and leave the flag unset, so the next
					// call queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}
		// Runs for persistent and transient ports alike, so callers may use m_providedComSpecs
		// directly after this method; a port without children ends with an empty set.
		synchronized(this) {
			if(m_providedComSpecs == null) {
				m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
			}
		}
	}

	/**
	 * Writes each child's link with the given flags, saving unsaved children first; a never-loaded
	 * set is replaced by an empty one, leaving nothing to write.
	 */
	protected void dbSaveProvidedComSpec(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_providedComSpecs != null) {
				for(IPPortComSpec o : m_providedComSpecs) {
					dbSetProvidedComSpec(o, ref);
				}
			} else {
				m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
			}
		}
	}


	/**
	 * Lists the types that may contain a P-port prototype; modelGetParent below looks only at the
	 * component type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IComponentType.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
 		IClassEntity parent;
		// The owning component type is the only parent considered; a port without one returns
		// null.
		parent = (IClassEntity)getComponentType();
		if(parent != null) {
			return parent;
		}

		return null;
	}
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Creates a fresh transient instance with a new random UUID, detached from any database.
		return new PPortPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Only a communication specification whose parent is this very port is named
		// providedComSpec; every other entity gets null.
		if(entity instanceof IPPortComSpec && (entity).modelGetParent() == this) {
			return "providedComSpec";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily and shared by all instances; two threads arriving at once each build an
		// equal unmodifiable list, so either one may remain.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"providedComSpec"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// getProvidedComSpecs_ loads the children first; the returned list is a fresh copy the
		// caller may change.
		results.addAll(getProvidedComSpecs_());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the string switch throw NullPointerException; an unknown name throws
		// TresosDBException with CODE_INVALID_TYPE, as in every name switch below.
		switch(name) {
			case "providedComSpec": {
				results.addAll(getProvidedComSpecs_());
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		boolean exception = false;

		switch(name) {
			case "providedComSpec": {
				// A child of the wrong type is flagged and reported after the switch with a
				// message naming the expected child type.
				if(child instanceof IPPortComSpec) {
					addProvidedComSpec((IPPortComSpec)child);
				} else {
					exception = true;
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		if(exception) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ((Class<?>)modelGetChildType(name)).getSimpleName());
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		boolean exception = false;

		switch(name) {
			case "providedComSpec": {
				if(child instanceof IPPortComSpec) {
					removeProvidedComSpec((IPPortComSpec)child);
				} else {
					exception = true;
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		if(exception) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ((Class<?>)modelGetChildType(name)).getSimpleName());
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "providedComSpec": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "providedComSpec": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "providedComSpec": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "providedComSpec": {
				// The only containment is unordered, so sorting is refused for every name.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "providedComSpec": {
				return IPPortComSpec.class;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}




	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"providedInterface"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// getProvidedInterface runs twice here, each time loading lazily and dropping a reference
		// to an interface that is no longer persistent.
		if(getProvidedInterface() != null) {
			results.add((IClassEntity)getProvidedInterface());
		}

		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
			case "providedInterface": {
				if(getProvidedInterface() != null) {
					results.add((IClassEntity)getProvidedInterface());
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "providedInterface": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "providedInterface": {
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "providedInterface": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "providedInterface": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		boolean exception = false;

		switch(name) {
			case "providedInterface": {
				if(ref instanceof IPortInterface) {
					// Adding a reference replaces any existing one, since providedInterface holds
					// a single value.
					setProvidedInterface((IPortInterface)ref);
				} else {
					exception = true;
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

		if(exception) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ((Class<?>)modelGetReferenceType(name)).getSimpleName());
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		boolean exception = false;

		switch(name) {
			case "providedInterface": {
				if(ref instanceof IPortInterface) {
					// The given ref is only type-checked; any IPortInterface clears the current
					// reference, even one other than the stored interface.
					setProvidedInterface(null);
				} else {
					exception = true;
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

		if(exception) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ((Class<?>)modelGetReferenceType(name)).getSimpleName());
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "providedInterface": {
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "providedInterface": {
				return IPortInterface.class;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"shortName",
				"category",
				"uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute marked invalid yields an empty list, a valid one a list with a single
		// element.
		List<Object> results = new LinkedList<Object>();

		switch(name) {
			case "shortName": {
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}

			case "category": {
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}

			case "uuid": {
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values come in the fixed order shortName, category, uuid with invalid ones left out, so
	 * positions shift when one is missing.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "shortName": {
				// The value is cast to String without a check, so any other type throws
				// ClassCastException.
				setShortName((String)value);
				break;
			}

			case "category": {
				setCategory((String)value);
				break;
			}

			case "uuid": {
				setUuid((String)value);
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing marks the attribute invalid, which dbSave stores
		// as SQL NULL.
		switch(name) {
			case "shortName": {
				setShortNameInvalid();
				break;
			}

			case "category": {
				setCategoryInvalid();
				break;
			}

			case "uuid": {
				setUuidInvalid();
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "shortName": {
				return true;
			}

			case "category": {
				return true;
			}

			case "uuid": {
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "shortName": {
				return String.class;
			}

			case "category": {
				return String.class;
			}

			case "uuid": {
				return String.class;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status) {
		// No checks are made; a given status only receives VERIFICATION_NOT_SUPPORTED, and a null
		// status makes the call do nothing.
		if(status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype"));
		}

	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looked up on each call in the registry by the factory's model type and the entity name
		// PPortPrototype.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"PPortPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry key as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"PPortPrototype",attributeName);
	}

 }
