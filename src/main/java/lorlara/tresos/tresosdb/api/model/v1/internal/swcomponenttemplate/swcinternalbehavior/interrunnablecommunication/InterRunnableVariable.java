/*
 * Keeps an inter-runnable variable model object in step with one row of the
 * SWC_InterRunnableVariable table. The four scalar attributes and the foreign keys to its initial
 * value and datatype live in that row, while its SwDataDefProps child points back to it from
 * CMN_SwDataDefProps. Static dbClassLoad methods turn query rows into cached instances, each
 * association is loaded lazily for every cached variable at once and then flagged in the
 * PersistentEntityCache, and setters write through to the database as soon as the object is
 * persistent. The m_dbLoop flag is set only while dbLoad copies a row into the fields, and it
 * stops those setters from saving or renaming in the middle of a load. The model* methods expose
 * the same attributes, child and references by string name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.CommunicationApproachType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Variable for the communication between the runnables of one internal behavior.
 */
public class InterRunnableVariable extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IInterRunnableVariable, IConstants, IModelElementNames {

	/**
	 * Holds the communication approach; null marks the attribute invalid, which dbSave writes as
	 * SQL NULL and which dbLoad restores through setCommunicationApproachInvalid.
	 */
	protected CommunicationApproachType m_communicationApproach;

	/**
	 * Default constructor for InterRunnableVariable.
	*/
	protected InterRunnableVariable() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor for InterRunnableVariable.
	 * @param shortName
	*/
	public InterRunnableVariable(final String shortName) {
		// The short name is checked before any field is set, and a UUID is generated locally for
		// every new instance, so two instances with the same short name still differ by UUID.
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, whereas dbGetType returns the implementation class;
		// the latter is the key this class uses for PersistentEntityCache lookups and for the
		// association loaded flags.
		return IInterRunnableVariable.class;
	}

	@Override
	public Class<?> dbGetType() {
		return InterRunnableVariable.class;
	}

    /**
     * Constructor for SWC_InterRunnableVariable
     * @param tresosDB
     * @param id
     */
	@Deprecated
    public InterRunnableVariable(final TresosDB tresosDB, final long id) {
    	// Rebuilds an instance for an existing row. The database and ID must be set before dbLoad,
    	// which throws when either is missing and returns false when no row matches the ID; this
    	// constructor ignores that result.
    	m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
    }

    /**
     * Convenience constructor for SWC_InterRunnableVariable
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     */
	@Deprecated
	public InterRunnableVariable(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		// Reads the attributes from the current row of an open result, using the attribute list to
		// locate columns, instead of issuing a separate query; the caller keeps the result set and
		// closes it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when the database is unchanged. Otherwise the base class switches
		// databases and the contained SwDataDefProps follows, while the initial value and
		// datatype, which are only referenced, are left alone.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
    	if (m_swDataDefProps != null) {
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
	}

    /**
     * Loads all SWC_InterRunnableVariables from table.
     * @param tresosDB
     * @param recurse
     * @return set of loaded objects
     * @throws TresosDBException 
     */
    public static LinkedHashSet<IInterRunnableVariable> dbClassLoadInterRunnableVariable(final TresosDB tresosDB,
    		final boolean recurse) throws TresosDBException {
    	// Reuses the statement cached on the accessor under this name, creating it on first use,
    	// then hands it to the general loader so every row of the table becomes a cached instance.
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	PreparedStatement selectIds = accessor.getPreparedStatement("InterRunnableVariable_selectIds");
    	if (selectIds == null) {
    		selectIds = accessor.createPreparedStatement("InterRunnableVariable_selectIds",
    				accessor.createSelectIds("SWC_InterRunnableVariable", "ID", null, null));
    	}
    	return dbClassLoadInterRunnableVariable(tresosDB, selectIds, null, recurse);
    }	

    /**
     * Loads a single SWC_InterRunnableVariable from table.
     * @param tresosDB
     * @param id
     * @param recurse
     * @return loaded object
     * @throws TresosDBException 
     */
    public static IInterRunnableVariable dbClassLoadInterRunnableVariable(final TresosDB tresosDB, final long id,
    		final boolean recurse) throws TresosDBException {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// Looks up one row by ID and returns the first loaded instance. It returns null when the
    	// ID is unknown, when the row cannot be created, or when binding the ID fails, in which
    	// case a FAILED_SELECT error is queued.
    	PreparedStatement selectClassById = accessor.createPreparedStatement(
    			"InterRunnableVariable_selectClassById",
    			accessor.createSelectRowById("SWC_InterRunnableVariable", "ID", null, null));
    	try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    	LinkedHashSet<IInterRunnableVariable> loadedClasses =
				dbClassLoadInterRunnableVariable(tresosDB, selectClassById, null, recurse);
    	return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Convenience method for dbClassLoadInterRunnableVariable(final TresosDB tresosDB, 
     * final PreparedStatement statement, final List<String> attributes, final boolean recurse, 
     * final List<Pair<Long, IInterRunnableVariable>> referingIds) 
	 *
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     *
     * @return set of loaded objects
     */
	public static LinkedHashSet<IInterRunnableVariable> dbClassLoadInterRunnableVariable(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		// Passes null for referingIds, so no owner pairs are collected and the result's column
		// count is never read.
		return dbClassLoadInterRunnableVariable(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Loads SWC_InterRunnableVariables from table using a special statement.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return set of loaded objects
     */
    public static LinkedHashSet<IInterRunnableVariable> dbClassLoadInterRunnableVariable(final TresosDB tresosDB, 
    		final PreparedStatement statement, final List<String> attributes, final boolean recurse, 
    		final List<Pair<Long, IInterRunnableVariable>> referingIds) {
    	// The LinkedHashSet keeps query row order, and a row whose object cannot be created is
    	// skipped. Failures are queued as FAILED_SELECT and whatever was collected so far is
    	// returned, never null.
    	LinkedHashSet<IInterRunnableVariable> classes = new LinkedHashSet<IInterRunnableVariable>();
    	try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Execution and iteration run while holding the accessor's lock, so no other caller
			// uses the shared statement or cursor meanwhile; referenced entities are loaded only
			// after the lock is released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When owner pairs are wanted, the owning ID is read from the last column of each
				// row; for a result with five columns, result.getLong(5) supplies the first value
				// of each Pair.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				IInterRunnableVariable o;
				while (result.next()) {
					// Reuses an already cached instance for the row's ID, so loading the same row
					// twice yields the same object and the set holds it once.
					o = InterRunnableVariable.dbClassLoadCreateClassInterRunnableVariable(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IInterRunnableVariable>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// With recurse, each loaded variable then loads its initial value, data-definition
			// properties, type and internal behavior through dbLoadReferenced.
			if (recurse) {
				for (IInterRunnableVariable o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
    	return classes;
    }

    /**
     * Convenience method for dbClassLoadIdentifiableInterRunnableVariable(final TresosDB tresosDB, 
     * final PreparedStatement statement, final List<String> attributes, final boolean recurse,
     * final List<Pair<Long, IInterRunnableVariable>> referingIds) 
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
	 *
     * @return map of loaded objects
     */
	public static LinkedHashMap<String, IInterRunnableVariable> dbClassLoadIdentifiableInterRunnableVariable(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableInterRunnableVariable(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Loads SWC_InterRunnableVariables from table using a special statement.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return map of loaded objects
     */
    public static LinkedHashMap<String, IInterRunnableVariable> dbClassLoadIdentifiableInterRunnableVariable(
    		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
    		final boolean recurse, final List<Pair<Long, IInterRunnableVariable>> referingIds) {
    	// Same flow as the set-based loader above; only the collection and its key differ.
    	LinkedHashMap<String, IInterRunnableVariable> classes = new LinkedHashMap<String, IInterRunnableVariable>();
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
				if (result == null) {
					return classes;
				}

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				IInterRunnableVariable o;
				while (result.next()) {
					o = InterRunnableVariable.dbClassLoadCreateClassInterRunnableVariable(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. When two rows share a short name, the later object
					// replaces the earlier value but the key keeps its first insertion position,
					// so the map can hold fewer entries than rows were read.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IInterRunnableVariable>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IInterRunnableVariable o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
    	return classes;
    }

    /**
     * Creates SWC_InterRunnableVariable from database result.
     * @param tresosDB
     * @param result
     * @param attributes
     * @return loaded object
     * @throws TresosDBException 
     */
    private static IInterRunnableVariable dbClassLoadCreateClassInterRunnableVariable(final TresosDB tresosDB,
    		final ResultSet result, final List<String> attributes) throws TresosDBException {
    	try {
			// Column 1 of every row is the ID. The cache is consulted first, so an entity loaded
			// earlier is returned as it is, without rereading its attributes.
			final long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IInterRunnableVariable o = (IInterRunnableVariable)accessor.getPersistentEntityCache().
					getEntity(InterRunnableVariable.class, id);
			if (o == null) {
				// Without an attribute list the constructor issues its own single-row query; with
				// one it reads from the current row. The new instance is then cached so later rows
				// or lookups with the same ID get this object.
				if (attributes == null) {
					o = new InterRunnableVariable(tresosDB, id);
				} else {
					o = new InterRunnableVariable(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)o));
			}
			return o;
		} catch (SQLException e) {
			// An SQL error here is queued and null is returned, which both callers treat as a row
			// to skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    }

    @Override
	public boolean dbLoad() throws TresosDBException {
    	// Null arguments make the overload below run its own by-ID query.
    	return dbLoad(null, null);
    }

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing an error, since there is no row to read without an
		// ID and a database.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized(accessor) {
    		PreparedStatement stmnt;
			boolean ownQuery = false;
    		// If either the result or the attribute list is missing, both are replaced: the fixed
    		// four-attribute query runs for m_dbId and the cursor moves to its single row. A false
    		// result means there was no row or an error was queued.
    		if ((result == null) || (attributes == null)) {
    			ownQuery = true;
    			stmnt = accessor.getPreparedStatement("InterRunnableVariable_selectClassSingleAttributes");
        		final String[] attrs = new String[] {
        			"category",
        			"shortName",
        			"uuid",
        			"communicationApproach",
        		};
    			try {
    				if (stmnt == null) {
        				stmnt = accessor.createPreparedStatement("InterRunnableVariable_selectClassSingleAttributes",
        						accessor.createSelectRowById("SWC_InterRunnableVariable", "ID", null, attrs));
    				}
					// Replacing the caller's list keeps the column lookups below consistent with
					// the query that was just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
    		}
			int idx;
			try {
				// While m_dbLoop is set, the setters called below do not save back to the database
				// and setShortName does not rename through the parent; the finally block clears
				// the flag even after an SQL error.
				m_dbLoop = true;
				
				// Column 1 holds the ID, so the attribute at list position n is read from column n
				// + 2; with the default list, category comes from column 2 and
				// communicationApproach from column 5.
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("communicationApproach") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is turned back into the enum with valueOf, so it must match
					// a constant name exactly; dbSave writes it with toString.
					setCommunicationApproach(CommunicationApproachType.valueOf(result.getString(idx)));
				} else {
					setCommunicationApproachInvalid();
				}
				
				
				
				// Only a result opened by this method is closed; a result passed in by a caller
				// stays open for that caller's further iteration.
				if (ownQuery) {
					result.close();
				}
				
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
    		// Clears the base class's m_customAttributes only after a successful load; every
    		// failure path returns before this line.
    		m_customAttributes = null;
			return true;
		}
	}

    @Override
    public void dbLoadReferenced() throws TresosDBException {
		// Each call is non-recursive and, after the first load of its slot, only a cache-flag
		// check; the order follows the association slots 0 to 3.
		dbLoadInitValue(false);
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadInternalBehavior(false);
    }

    /**
     * Convenience method to save value of SWC_InterRunnableVariable.
     * Application must have called dbSetTresosDB before or element must have been referenced from
     * other already persistent element;
     * @throws TresosDBException 
     */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity not yet attached or not yet inserted; the first insert needs
		// dbSave with a TresosDB.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
    }

    /**
     * Replaces values of SWC_InterRunnableVariable. A new row is added to the table if the
     * entity has no database id yet.
     * @param tresosDB
     * @throws TresosDBException 
     */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Replaces values of SWC_InterRunnableVariable. A new row is added to the table if the
     * entity has no database id yet.
     * If tresosDB is not null, version puts element under the supplied TresosDB.
     * @param tresosDB
     * @param refs
     * @throws TresosDBException 
     */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    	// Ignores save requests that setters raise while dbLoad is copying a row into the fields.
    	if (m_dbLoop) {
    		return;
    	}
    	// An entity already stored in one database cannot be saved into another; for a new entity
    	// the supplied database becomes its owner below.
    	if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    				"Object is already saved to another TresosDB");
    	}
    	if ((refs & DB_SAVE_BOTH) == 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
    	}
    	// Saving an already persistent entity with an explicit database and any refs other than
    	// associations alone is a no-op, so attaching it again does not rewrite the row.
    	if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
    		return;
    	}
    	if (tresosDB == null) {
    		tresosDB = m_tresosDB;
    	} else {
    		m_tresosDB = tresosDB;
    	}
    	// The parent, if any, must already belong to the same database, so a variable cannot be
    	// persisted ahead of its internal behavior.
    	IEntity parentEntity = (IEntity)modelGetParent();
    	if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
    		throw new TresosDBException(TresosDBException.CODE_DATABASE,
    				"Parent element is not part of the database");
    	}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open, letting this save join an
		// outer one. The finally block rolls back only a transaction begun here that is still
		// open, which is the case after any early return or exception.
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			PreparedStatement stmnt;
			int idx;
			// Associations-only mode rewrites the four kinds of link for a row that already exists
			// and throws CODE_STATE otherwise.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
    		} else if (m_dbId < 0) {
				stmnt = accessor.getPreparedStatement("InterRunnableVariable_insertSingleAttributes");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("InterRunnableVariable_insertSingleAttributes",
								accessor.createInsertRow("SWC_InterRunnableVariable", null,
									new String[]
									{
										"category",
										"shortName",
										"uuid",
										"communicationApproach",
									}
								));
					}
					// Parameters follow the attribute array order: category 1, shortName 2, uuid
					// 3, communicationApproach 4; an invalid attribute is bound as VARCHAR NULL.
					idx = 1;
					if (isCategoryValid()) {
						stmnt.setString(idx++, getCategory());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						stmnt.setString(idx++, getShortName());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isUuidValid()) {
						stmnt.setString(idx++, getUuid());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isCommunicationApproachValid()) {
						stmnt.setString(idx++, getCommunicationApproach().toString());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					
					// Any count other than exactly one inserted row is queued as FAILED_UPDATE and
					// the method returns, so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row's ID is taken from the accessor right after the insert, and only
					// then are custom attributes and the cache entry written, since both need that
					// ID.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}			
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// The contained SwDataDefProps is saved as an entity right away so its
				// back-reference to this row exists; the references follow only when refs has the
				// DB_SAVE_ASSOCIATIONS bit.
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					dbSaveType(DB_SAVE_ASSOCIATIONS);
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				stmnt = accessor.getPreparedStatement("InterRunnableVariable_updateSingleAttributes");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("InterRunnableVariable_updateSingleAttributes",
								accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null,
									new String[]
									{
										"category",
										"shortName",
										"uuid",
										"communicationApproach",
									}
								));
					}
					// The same four values as the insert bind parameters 1 to 4, and the row ID
					// goes to parameter 5 for the WHERE clause.
					idx = 1;
					if (isCategoryValid()) {
						stmnt.setString(idx++, getCategory());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						stmnt.setString(idx++, getShortName());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isUuidValid()) {
						stmnt.setString(idx++, getUuid());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					if (isCommunicationApproachValid()) {
						stmnt.setString(idx++, getCommunicationApproach().toString());
					} else {
						stmnt.setNull(idx++, Types.VARCHAR);
					}
					
					stmnt.setLong(idx++, m_dbId);
					// A count other than one, such as zero when the row is gone, is queued as
					// FAILED_UPDATE, and a transaction begun here is rolled back.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId 
								+ " of SWC_InterRunnableVariable"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
    }

	@Override
	public void dbDelete() throws TresosDBException {
		// Calling this on an entity that was never saved or is already deleted does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// The contained properties and both references are cleared before the parent, because
		// clearing the parent runs dbUnsetInternalBehavior, which calls dbDelete again and removes
		// the row; the outer call then stops at the check below.
		unsetAllSwDataDefProps();
		unsetAllInitValue();
		unsetAllType();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement stmnt = accessor.getPreparedStatement("InterRunnableVariable_removeSingleAttributes");
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("InterRunnableVariable_removeSingleAttributes",
							accessor.deleteRowById("SWC_InterRunnableVariable", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				// A failed delete statement is queued but does not stop the commit, and in every
				// case the entity is then dropped from the cache and detached with ID -1.
				accessor.executeUpdate(stmnt);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Reference to the initial value, loaded lazily through cache slot 0; its foreign key lives in
	 * this class's own row.
	 */
	private IValueSpecification m_initValue = null;
	/**
	 * Contained child whose table row points back to this variable; loaded through cache slot 1.
	 */
	private ISwDataDefProps m_swDataDefProps = null;
	/**
	 * Reference to the datatype, stored like the initial value; loaded through cache slot 2.
	 */
	private IDatatype m_type = null;
	/**
	 * Parent internal behavior, loaded through cache slot 3; clearing it deletes this entity.
	 */
	private IInternalBehavior m_internalBehavior = null;

    /**
     * Sets the communication approach of the InterRunnableVariable.
     *
     * @param communicationApproach
     *
     * @throws TresosDBException
     *
     */
	@Override
	public synchronized void setCommunicationApproach(
			final CommunicationApproachType communicationApproach) throws TresosDBException {
		// Writes through immediately when persistent; dbSave returns at once during a load or
		// before the first insert.
		m_communicationApproach = communicationApproach;
		dbSave();
	}

    /**
     * Returns the communication approach of the InterRunnableVariable.
     *
     * @return communicationApproach
     *
     */
	@Override
	public synchronized CommunicationApproachType getCommunicationApproach() {
		return m_communicationApproach;
	}

    /**
     * Method returns if InterRunnableVariable.communicationApproach is valid
     *
     * @return InterRunnableVariable.communicationApproach [boolean]
     */
	@Override
	public synchronized boolean isCommunicationApproachValid() {
		return (m_communicationApproach != null);
	}

    /**
     * Method returns if InterRunnableVariable.communicationApproach is optional
     *
     * @return InterRunnableVariable.communicationApproach [boolean]
     */
	@Override
	public synchronized boolean isCommunicationApproachOptional() {
		// Reported as required; whether a value is present is tracked separately by
		// isCommunicationApproachValid.
		return false;
	}

    /**
     * Method to set InterRunnableVariable.communicationApproach  to an invalid value
     * @throws TresosDBException 
     */
	@Override
	public synchronized void setCommunicationApproachInvalid() throws TresosDBException {
		m_communicationApproach = null;
		dbSave();
	}

	/**
	 * Adder method for AbstractValueSpecification.
	 *
	 * @param initValue A given instance of AbstractValueSpecification.
	 * @see InterRunnableVariable#setInitValue(IValueSpecification)
	 */
	protected void setInitValue_(final IValueSpecification initValue) {
		// TresosDBException is unchecked, since methods like this one let it escape without
		// declaring it.
		setInitValue(initValue);
	}

	/**
	 * Getter method for AbstractValueSpecification.
	 * @return The requested instance of AbstractValueSpecification.
	 * @see InterRunnableVariable#getInitValue()
	 */
	protected AbstractValueSpecification getInitValue_() {
		// Loads the reference if needed and drops it when the referenced entity has left the
		// database; the cast fails for an IValueSpecification not derived from
		// AbstractValueSpecification.
		dbLoadInitValue(false);
		checkInitValue();
		return (AbstractValueSpecification)m_initValue;
	}

    /**
     * Attribute references the initial values of the InterRunnableVariable.
     *
     * @param initValue
     *
     * @throws TresosDBException 
     *
     */
	@Override
	public void setInitValue(final IValueSpecification initValue) throws TresosDBException {
		// Loading first makes the comparison see the stored reference. For a change from A to B,
		// A's foreign key is cleared, which resets the written flag, before B's is written;
		// setting the same object again writes nothing.
		dbLoadInitValue(false);
		if (m_initValue == initValue) {
			return;
		}
		checkSetInitValue(initValue);
		if (m_initValue != null) {
			dbUnsetInitValue(m_initValue);
		}
		m_initValue = initValue;
		if (m_initValue != null) {
			dbSetInitValue(m_initValue);
		}
	}

	private void checkSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		// A null value, meaning clear the reference, needs no check; otherwise both sides must be
		// in the same database whenever both are attached.
		if (initValue == null) {
			return;
		}

    	if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null)
    			&& (dbGetTresosDB() != initValue.dbGetTresosDB()))
    	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
    	}
	}

	protected void unsetAllInitValue() throws TresosDBException {
		// Used by dbDelete to clear the foreign key before the row goes.
		setInitValue(null);
	}

    /**
     * Attribute references the initial values of the InterRunnableVariable.
     *
     * @return initValue
     *
     * @throws TresosDBException
     *
     */
	@Override
	public IValueSpecification getInitValue() throws TresosDBException {
		dbLoadInitValue(false);
		checkInitValue();
		return m_initValue;
	}

    /**
     * Method returns if InterRunnableVariable.initValue is valid
     *
     * @return InterRunnableVariable.initValue [boolean]
     *
     * @throws TresosDBException
     *
     */
	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);
		checkInitValue();
		return (m_initValue != null);
	}

    /**
     * Method returns if InterRunnableVariable.initValue is optional
     *
     * @return InterRunnableVariable.initValue [boolean]
     */
	@Override
	public boolean isInitValueOptional() {
		return true;
	}

	private void checkInitValue() throws TresosDBException {
		// A referenced value that was deleted from the database is dropped on read, and going
		// through setInitValue also nulls the foreign key.
		if (dbIsPersistent() && (m_initValue != null) && !m_initValue.dbIsPersistent()) {
			// m_initValue was already deleted from database
			setInitValue(null);
		}
	}

	private void dbSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * True while the row's initial-value column is known to hold the current reference. It stops
	 * dbSetInitValue from writing the same ID again and is cleared by dbUnsetInitValue.
	 */
	private boolean m_dbIsSetInitValue = false;

	private void dbSetInitValue(final IValueSpecification initValue, final int ref) throws TresosDBException {
		// Before this entity is persistent nothing is written and the flag stays false, so the
		// first dbSaveInitValue after the insert writes the column.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Unlike the contained SwDataDefProps, a referenced value is not saved here; it
				// must be persistent first or CODE_STATE is thrown.
				if (!initValue.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"InterRunnableVariable", "initValue", getNearestIdentifiableAsPath(),
									"IValueSpecification"));
				}
				if (!m_dbIsSetInitValue) {
					final long otherId = initValue.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetInitValue");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InterRunnableVariable_dbSetInitValue",
									accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null,
										new String[] { "InterRunnableVariable_InitValue_ID" }));
						}
						// Parameter 1 is the referenced ID for the SET clause and parameter 2 this
						// row's ID for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; on failure the error is
						// queued and a later call tries again.
						m_dbIsSetInitValue = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInitValue(final IValueSpecification initValue) {
		// Shares the set statement and binds NULL as the new ID. The flag is cleared even when
		// nothing was written, so a later set always issues its update.
		if (dbIsPersistent() && m_dbIsSetInitValue) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InterRunnableVariable_dbSetInitValue",
								accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null,
									new String[] { "InterRunnableVariable_InitValue_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetInitValue = false;
	}

	protected void dbLoadInitValue(boolean recurse) {
    	if (dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor) {
        		// Slot 0 marks the initial values of all InterRunnableVariables as loaded in one
        		// pass; recurse forces a reload.
        		if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// The same list builds the join query the first time and is passed to the
					// value-specification loader; once the statement is cached under its name,
					// changes to this list no longer alter the SQL.
					List<String> dbLoadAttributesInitValue = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid",
						"value",
						"value",
						"value",
						"value",
						"value",
						"value"
					});
	        		PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadInitValue");
	        		try {
	        			if (query == null) {
	        				query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadInitValue",
	        						accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
	        								"SWC_InterRunnableVariable", "ID", "InterRunnableVariable_InitValue_ID",
	        								dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
	        			}
						List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB,
							query, dbLoadAttributesInitValue, recurse, referencedIds);
						// Clears only this object's reference. The loop then gives each loaded
						// value to the variable whose ID came with it, so a variable with no match
						// keeps null.
						m_initValue = null;
						IInterRunnableVariable other;
						boolean isDbClassLoadInterRunnableVariable = false;
						for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							// If an owner is not cached yet, all variables are class-loaded once,
							// guarded by the flag, and the lookup is retried; an owner still
							// missing after that is skipped.
							other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadInterRunnableVariable) {
								dbClassLoadInterRunnableVariable(m_tresosDB, false);
								isDbClassLoadInterRunnableVariable = true;
								other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							}
							// Setting the owner's flag records that its column already holds this
							// ID, so a later save does not rewrite it.
							if (other instanceof InterRunnableVariable) {
								((InterRunnableVariable)other).m_initValue = referencedId.getLast();
								((InterRunnableVariable)other).m_dbIsSetInitValue = true;
							}
						}
		        		// Set only after the loop completes; after a queued TresosDBException the
		        		// slot stays unloaded and the next access retries.
		        		cache.setLoaded(dbGetType(), 0);
	        		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
        		}
        	}
    	}
	}

	protected void dbSaveInitValue(final int ref) throws TresosDBException {
		// Writes the stored reference if there is one; with the flag already true this makes no
		// database call.
		if (dbIsPersistent() && (m_initValue != null)) {
			dbSetInitValue(m_initValue, ref);
		}
	}

	/**
	 * Adder method for SwDataDefProps.
	 *
	 * @param swDataDefProps A given instance of SwDataDefProps.
	 * @see InterRunnableVariable#setSwDataDefProps(ISwDataDefProps)
	 */
	protected void setSwDataDefProps_(final ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}

	/**
	 * Getter method for SwDataDefProps.
	 * @return The requested instance of SwDataDefProps.
	 * @see InterRunnableVariable#getSwDataDefProps()
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		// Unlike the referenced values, the contained properties are not checked for deletion on
		// read.
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps)m_swDataDefProps;
	}

    /**
     * Software specific attributes of the InterRunnableVariable.
     *
     * @param swDataDefProps
     *
     * @throws TresosDBException 
     *
     */
	@Override
	public void setSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
		// After the checks, the assignment goes through the properties object's
		// nonRecursiveSetInterRunnableVariable, which receives this variable to attach new
		// properties or null to detach the current ones. This class's own field is written by
		// nonRecursiveSetSwDataDefProps.
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		checkSetSwDataDefProps(swDataDefProps);
		if (swDataDefProps == null) {
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetInterRunnableVariable(null);
		} else {
			((SwDataDefProps)swDataDefProps).nonRecursiveSetInterRunnableVariable(this);
		}
	}

	/**
	 * @category setter
	 */
	public void nonRecursiveSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
		// Updates only this side of the pair and writes the back-reference when persistent;
		// clearing to null changes the field without a database statement here. The short-name
		// cache is reset because the set of children changed.
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps);
		}
		clearShortNameCache();
	}

	private void checkSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;
		}

		// An attached properties object with no parent is a root and cannot become a child. It
		// must also share this database, and an identifiable one must not clash by short name with
		// existing children.
		final IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
    	if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	}
    	if ((dbGetTresosDB() != null) && (swDataDefProps.dbGetTresosDB() != null)
    			&& (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    	if (swDataDefProps instanceof IIdentifiableClassEntity) {
    		checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
    	}
	}

	/**
	 * Used by dbDelete; with no current properties the call returns at the identity check.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null);
	}

    /**
     * Software specific attributes of the InterRunnableVariable.
     *
     * @return swDataDefProps
     *
     * @throws TresosDBException
     *
     */
	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

    /**
     * Method returns if InterRunnableVariable.swDataDefProps is valid
     *
     * @return InterRunnableVariable.swDataDefProps [boolean]
     *
     * @throws TresosDBException
     *
     */
	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return (m_swDataDefProps != null);
	}

    /**
     * Method returns if InterRunnableVariable.swDataDefProps is optional
     *
     * @return InterRunnableVariable.swDataDefProps [boolean]
     */
	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}

	private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps, final int ref) throws TresosDBException {
		// A contained child is saved on demand: if not yet persistent, or when associations are
		// being saved, it is stored with the same refs before the link is written.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!swDataDefProps.dbIsPersistent()) {
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
				// The link lives in the child's CMN_SwDataDefProps row: parameter 1 is this
				// variable's ID for the back-reference column, and parameter 2 is the child's ID
				// for the WHERE clause. No flag guards this, so every call runs the update.
				final long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InterRunnableVariable_dbSetSwDataDefProps",
								accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
									new String[] { "SwDataDefProps_InterRunnableVariable_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadSwDataDefProps(boolean recurse) {
    	if (dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor) {
        		// Slot 1; the query selects CMN_SwDataDefProps rows directly by their
        		// back-reference column, with no join.
        		if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {
						"swCalibrationAccess",
						"swImplPolicy",
						"swVariableAccessImplPolicy"
					});
	        		PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadSwDataDefProps");
	        		try {
	        			if (query == null) {
	        				query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadSwDataDefProps",
	        						accessor.createSelectRow("CMN_SwDataDefProps", "ID", null,
	        								"SwDataDefProps_InterRunnableVariable_ID",
	        								dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
	        			}
						List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB,
							query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
						// Same assignment pass as for initial values, but without a written flag,
						// since this link lives in the child's row.
						m_swDataDefProps = null;
						IInterRunnableVariable other;
						boolean isDbClassLoadInterRunnableVariable = false;
						for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadInterRunnableVariable) {
								dbClassLoadInterRunnableVariable(m_tresosDB, false);
								isDbClassLoadInterRunnableVariable = true;
								other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InterRunnableVariable) {
								((InterRunnableVariable)other).m_swDataDefProps = referencedId.getLast();
							}
						}
		        		cache.setLoaded(dbGetType(), 1);
						// The children may have changed, so cached short-name lookups are reset.
						clearShortNameCache();
	        		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
        		}
        	}
    	}
	}

	protected void dbSaveSwDataDefProps(final int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_swDataDefProps != null)) {
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	/**
	 * Adder method for Datatype.
	 *
	 * @param type A given instance of Datatype.
	 * @see InterRunnableVariable#setType(IDatatype)
	 */
	protected void setType_(final IDatatype type) {
		setType(type);
	}

	/**
	 * Getter method for Datatype.
	 * @return The requested instance of Datatype.
	 * @see InterRunnableVariable#getType()
	 */
	protected AbstractDatatype getType_() {
		// Like the initial value, a datatype that has left the database is dropped on read; the
		// cast fails for an IDatatype not derived from AbstractDatatype.
		dbLoadType(false);
		checkType();
		return (AbstractDatatype)m_type;
	}

    /**
     * Associated type.
     *
     * @param type
     *
     * @throws TresosDBException 
     *
     */
	@Override
	public void setType(final IDatatype type) throws TresosDBException {
		// Same sequence as setInitValue: load, compare by identity, check the database, clear the
		// old foreign key, then write the new one.
		dbLoadType(false);
		if (m_type == type) {
			return;
		}
		checkSetType(type);
		if (m_type != null) {
			dbUnsetType(m_type);
		}
		m_type = type;
		if (m_type != null) {
			dbSetType(m_type);
		}
	}

	private void checkSetType(final IDatatype type) throws TresosDBException {
		if (type == null) {
			return;
		}

    	if ((dbGetTresosDB() != null) && (type.dbGetTresosDB() != null)
    			&& (dbGetTresosDB() != type.dbGetTresosDB()))
    	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
    	}
	}

	protected void unsetAllType() throws TresosDBException {
		setType(null);
	}

    /**
     * Associated type.
     *
     * @return type
     *
     * @throws TresosDBException
     *
     */
	@Override
	public IDatatype getType() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return m_type;
	}

    /**
     * Method returns if InterRunnableVariable.type is valid
     *
     * @return InterRunnableVariable.type [boolean]
     *
     * @throws TresosDBException
     *
     */
	@Override
	public boolean isTypeValid() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return (m_type != null);
	}

    /**
     * Method returns if InterRunnableVariable.type is optional
     *
     * @return InterRunnableVariable.type [boolean]
     */
	@Override
	public boolean isTypeOptional() {
		// Reported as required, though setType(null) still clears the reference.
		return false;
	}

	private void checkType() throws TresosDBException {
		if (dbIsPersistent() && (m_type != null) && !m_type.dbIsPersistent()) {
			// m_type was already deleted from database
			setType(null);
		}
	}

	private void dbSetType(final IDatatype type) throws TresosDBException {
		dbSetType(type, DB_SAVE_BOTH);
	}

	/**
	 * Same role as m_dbIsSetInitValue, for the type column.
	 */
	private boolean m_dbIsSetType = false;

	private void dbSetType(final IDatatype type, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!type.dbIsPersistent()) {
					// The datatype must already be persistent; it is only referenced and never
					// saved from here.
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"InterRunnableVariable", "type", getNearestIdentifiableAsPath(),
									"IDatatype"));
				}
				if (!m_dbIsSetType) {
					final long otherId = type.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InterRunnableVariable_dbSetType",
									accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null,
										new String[] { "InterRunnableVariable_Type_ID" }));
						}
						// Parameter 1 is the datatype ID and parameter 2 this row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetType(final IDatatype type) {
		if (dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InterRunnableVariable_dbSetType",
								accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null,
									new String[] { "InterRunnableVariable_Type_ID" }));
					}
					// NULL is bound with type INTEGER for the ID column, reusing the set
					// statement.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetType = false;
	}

	protected void dbLoadType(boolean recurse) {
    	if (dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor) {
        		// Slot 2; the join reads datatype rows referenced through
        		// InterRunnableVariable_Type_ID, and the attribute list is handed both to the
        		// query and to the datatype loader.
        		if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesType = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid",
						"numberOfBits",
						"encoding",
						"maxNumberOfChars",
						"allowNaN",
						"encoding",
						"encoding"
					});
	        		PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadType");
	        		try {
	        			if (query == null) {
	        				query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadType",
	        						accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type",
	        								"SWC_InterRunnableVariable", "ID", "InterRunnableVariable_Type_ID",
	        								dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
	        			}
						List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
						AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB,
							query, dbLoadAttributesType, recurse, referencedIds);
						// Same owner assignment as for initial values; matched owners also get
						// m_dbIsSetType, so a later save skips rewriting the column.
						m_type = null;
						IInterRunnableVariable other;
						boolean isDbClassLoadInterRunnableVariable = false;
						for (Pair<Long, IDatatype> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadInterRunnableVariable) {
								dbClassLoadInterRunnableVariable(m_tresosDB, false);
								isDbClassLoadInterRunnableVariable = true;
								other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InterRunnableVariable) {
								((InterRunnableVariable)other).m_type = referencedId.getLast();
								((InterRunnableVariable)other).m_dbIsSetType = true;
							}
						}
		        		cache.setLoaded(dbGetType(), 2);
	        		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
        		}
        	}
    	}
	}

	protected void dbSaveType(final int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_type != null)) {
			dbSetType(m_type, ref);
		}
	}

	/**
	 * Adder method for InternalBehavior.
	 *
	 * @param internalBehavior A given instance of InternalBehavior.
	 * @see InterRunnableVariable#setInternalBehavior(IInternalBehavior)
	 */
	protected void setInternalBehavior_(final IInternalBehavior internalBehavior) {
		setInternalBehavior(internalBehavior);
	}

	/**
	 * Getter method for InternalBehavior.
	 * @return The requested instance of InternalBehavior.
	 * @see InterRunnableVariable#getInternalBehavior()
	 */
	protected InternalBehavior getInternalBehavior_() {
		dbLoadInternalBehavior(false);
		return (InternalBehavior)m_internalBehavior;
	}

    /**
     * Main method to set the parent Element.
     *
     * @param internalBehavior
     *
     * @throws TresosDBException 
     *
     */
	@Override
	public void setInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException {
		// Loading before comparing makes an unchanged parent a no-op even for a freshly loaded
		// entity.
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) {
			return;
		}
		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * @category setter
	 */
	public void nonRecursiveSetInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) {
			return;
		}
		// The old parent first drops this variable from its own list. With a null parent, the
		// field is cleared, dbUnsetInternalBehavior deletes this entity, and it is detached. A
		// non-null parent adds this variable and passes on its database, which dbSetTresosDB also
		// hands to the SwDataDefProps child.
		IInternalBehavior old = m_internalBehavior;

    	if (old instanceof InternalBehavior) {
			((InternalBehavior)old).nonRecursiveRemoveInterRunnableVariable(this);
		}
		if (internalBehavior == null) {
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}

		m_internalBehavior = internalBehavior;

		if (m_internalBehavior != null) {
			if (m_internalBehavior instanceof InternalBehavior) {
				((InternalBehavior)m_internalBehavior).nonRecursiveAddInterRunnableVariable(this);
			}
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	private void checkSetInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException {
		if (internalBehavior == null) {
			return;
		}

    	// A persisted entity without a parent is a root, and its parent cannot be set; the parent
    	// and the entity must not belong to different databases.
    	if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	}
    	if ((dbGetTresosDB() != null) && (internalBehavior.dbGetTresosDB() != null)
    			&& (dbGetTresosDB() != internalBehavior.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
	}

	protected void unsetAllInternalBehavior() throws TresosDBException {
		setInternalBehavior(null);
	}

    /**
     * Main method to get the parent Element.
     *
     * @return internalBehavior
     *
     * @throws TresosDBException
     *
     */
	@Override
	public IInternalBehavior getInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

    /**
     * Method returns if InterRunnableVariable.internalBehavior is valid
     *
     * @return InterRunnableVariable.internalBehavior [boolean]
     *
     * @throws TresosDBException
     *
     */
	@Override
	public boolean isInternalBehaviorValid() throws TresosDBException {
		// Goes through getInternalBehavior, so this check may trigger the slot-3 load.
		return (getInternalBehavior() != null);
	}

    /**
     * Method returns if InterRunnableVariable.internalBehavior is optional
     *
     * @return InterRunnableVariable.internalBehavior [boolean]
     */
	@Override
	public boolean isInternalBehaviorOptional() {
		return true;
	}

	private void dbSetInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException {
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(final IInternalBehavior internalBehavior, final int ref) throws TresosDBException {
	}

	private void dbUnsetInternalBehavior(final IInternalBehavior internalBehavior) {
		// Detaching from the parent removes this entity's row, custom attributes and cache entry
		// through dbDelete.
		dbDelete();
	}

	protected void dbLoadInternalBehavior(boolean recurse) {
    	if (dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor) {
        		// Slot 3; the join reads internal-behavior rows through
        		// InternalBehavior_InterRunnableVariable_ID, and each loaded parent is given to
        		// its variable.
        		if (recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid",
						"supportsMultipleInstantiation"
					});
	        		PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadInternalBehavior");
	        		try {
	        			if (query == null) {
	        				query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadInternalBehavior",
	        						accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null,
	        								"SWC_InterRunnableVariable", "ID", "InternalBehavior_InterRunnableVariable_ID",
	        								dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
	        			}
						List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
						InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB,
							query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
						m_internalBehavior = null;
						IInterRunnableVariable other;
						boolean isDbClassLoadInterRunnableVariable = false;
						for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadInterRunnableVariable) {
								dbClassLoadInterRunnableVariable(m_tresosDB, false);
								isDbClassLoadInterRunnableVariable = true;
								other = (IInterRunnableVariable)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InterRunnableVariable) {
								((InterRunnableVariable)other).m_internalBehavior = referencedId.getLast();
							}
						}
		        		cache.setLoaded(dbGetType(), 3);
						clearShortNameCache();
	        		} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
        		}
        	}
    	}
	}

	protected void dbSaveInternalBehavior(final int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_internalBehavior != null)) {
			dbSetInternalBehavior(m_internalBehavior, ref);
		}
	}

    public static List<Class<? extends IEntity>> getParentTypes() {
    	// Lists the accepted parent interface types; modelGetParent itself resolves only the
    	// internal behavior.
    	return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
    }

	@Override
	public IClassEntity modelGetParent() {
		// Reads through getInternalBehavior, so asking for the parent may trigger the slot-3 load;
		// null means the entity is a root.
		IClassEntity parent = (IClassEntity)getInternalBehavior();
		if (parent != null) {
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
		// Returns a detached instance with only a UUID, ready for generic model code to fill by
		// name.
		return new InterRunnableVariable();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Identity comparison: only this variable's current properties object is named, and any
		// other entity gets null.
		if ((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity)) {
			return "swDataDefProps";
		}
		
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

    private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and reused; concurrent first calls each build an equal
		// unmodifiable list, so the kept one has the same content.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"swDataDefProps",
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, since the only child kind is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "swDataDefProps": {
				IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
				if (swDataDefProps != null) {
					results.add(swDataDefProps);
				}
				return results;
			}
			default:
				// Every name-driven model method throws CODE_INVALID_TYPE for a name it does not
				// list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// Goes through setSwDataDefProps, so the same parent, database and short-name
				// checks apply.
				setSwDataDefProps((ISwDataDefProps)child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// The passed child is only type-checked; whatever properties are current are
				// removed.
				setSwDataDefProps(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			case "swDataDefProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
			case "swDataDefProps":
				// The single child kind is not ordered, so a sort request is rejected rather than
				// ignored.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "swDataDefProps":
				return ISwDataDefProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"initValue",
					"type",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Goes through the getters, so references whose targets have left the database are dropped
		// and left out.
		if (getInitValue() != null) {
			results.add((IClassEntity)getInitValue());
		}
		if (getType() != null) {
			results.add((IClassEntity)getType());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "initValue":
				if (getInitValue() != null) {
					results.add((IClassEntity)getInitValue());
				}
				break;
			case "type":
				if (getType() != null) {
					results.add((IClassEntity)getType());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "initValue":
				return false;
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "initValue":
				return true;
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "initValue":
				return false;
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
		switch (name) {
			case "initValue":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "type":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "initValue":
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				// Routed through the public setters, so database checks and foreign-key writes
				// apply exactly as in a direct call.
				setInitValue((IValueSpecification)ref);
				break;
			case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				setType((IDatatype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "initValue":
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				// The passed reference is only type-checked; the current one is cleared whatever
				// it is.
				setInitValue(null);
				break;
			case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				setType(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "initValue":
				return true;
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * Lazily built cache of attribute names, filled like the child and reference name lists.
     */
    private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "initValue":
				return IValueSpecification.class;
			case "type":
				return IDatatype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The order matches the column order used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category",
					"shortName",
					"uuid",
					"communicationApproach",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// An invalid attribute yields an empty list, never a list holding null.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "communicationApproach":
				if (isCommunicationApproachValid()) {
					results.add(getCommunicationApproach());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Holds values only, in the order of modelGetAttributeNames; invalid attributes are
		// skipped, so positions no longer map to names once one is missing.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isCommunicationApproachValid()) {
			results.add(getCommunicationApproach());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "category":
				// The value is cast to the attribute's type, so a value of the wrong type raises
				// ClassCastException before any setter runs.
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "communicationApproach":
				setCommunicationApproach((CommunicationApproachType)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "category":
				// The value argument is ignored; the named attribute is simply marked invalid.
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "communicationApproach":
				setCommunicationApproachInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "communicationApproach":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "communicationApproach":
				return CommunicationApproachType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this class: base checks come first, then the class
		// check, then the contained properties if recursive. Any other verifier only adds a status
		// entry, and with a null status nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyInterRunnableVariable(this, status);
			if (recursive && (getSwDataDefProps() != null)) {
				getSwDataDefProps().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// Definitions are looked up by the factory's model type and the entity name, so every
		// instance sees the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"InterRunnableVariable");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"InterRunnableVariable",attributeName);
	}

	@Override
	public void setShortName(final String shortName) throws TresosDBException {
		// Identity or equals means no change, including both being null, so nothing is renamed or
		// saved.
		if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
			return;
		}
		// Outside a load, a variable with a parent is renamed through that parent while holding
		// the parent's monitor, so the parent's rename and the field update happen under one lock.
		// The parent must be an InternalBehavior, or CODE_INVALID_TYPE is thrown.
		if (!m_dbLoop) {		
	    	IEntity parent = (IEntity)getInternalBehavior();
	    	if (parent != null) {
	    		if (!(parent instanceof InternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + InternalBehavior.class.getSimpleName());
	    		}
				synchronized(parent) {
					((InternalBehavior)parent).renameInterRunnableVariable(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// During dbLoad, or when there is no parent, the name is set directly.
		super.setShortName(shortName);
	}
}
