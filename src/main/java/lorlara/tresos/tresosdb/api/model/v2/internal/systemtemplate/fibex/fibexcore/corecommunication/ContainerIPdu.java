/*
 * Maps one container I-PDU onto a row of the SYS2_Pdu table, told apart from other PDU kinds by
 * the Pdu_Type discriminator, and keeps its owned ContainedIPduProps children and its
 * PduTriggering references in step with the database. Static dbClassLoad methods run a select,
 * turn each matching row into a cached instance by reflection, and can then load references.
 * dbLoad fills attributes by column position, and every attribute setter writes the whole row back
 * through dbSave once the object is persistent. Relations are loaded lazily for all containers in
 * one query and marked as loaded in the shared PersistentEntityCache. Per-link tracking sets keep
 * link rows from being inserted twice, and the model* methods expose the same data as named
 * children, references and attributes for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPduHeaderTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPduTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.RxAcceptContainedIPduEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Attributes come in two kinds: primitive ones record validity in a bit mask, and enum ones use
 * null for invalid. Both are written as typed SQL NULL when invalid and are read back as invalid
 * when the column type is NULL, so validity survives a save and load round trip.
 */
public class ContainerIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IContainerIPdu, IConstants, IModelElementNames {
	
	/**
	 * Validity bits for the primitive attributes declared here: 0x1 containerTimeout, 0x2
	 * thresholdSize, 0x4 unusedBitPattern, 0x8 minimumTxContainerQueueSize and 0x10
	 * minimumRxContainerQueueSize. Starting at 0 means a fresh object reports all five as invalid
	 * even though the fields read 0. For example, after setThresholdSize(8) the mask is 0x2 and
	 * only isThresholdSizeValid returns true.
	 */
	private long m_validMask = 0;
	
	/**
	 * Constructor for non database use.
	 */
	protected ContainerIPdu() {
		// Used by newInstance for generic model creation. The object gets a random UUID but no
		// short name, database or id, so it lives only in memory until it is saved with a
		// database.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * ContainerIPdu constructor.
	 * 
	 * @param shortName
	 */
	public ContainerIPdu(final String shortName) {
		// An empty short name fails here before any state is set. The short name is later the map
		// key in dbClassLoadIdentifiableContainerIPdu and the subject of the short-name checks
		// made when children are added.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);	
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type comparisons
		// elsewhere work on the interface.
		return IContainerIPdu.class;
	}
	
	/**
	 * Name of the discriminator for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ContainerIPdu.class);
	
	/*
	 * Attributes
	 */
	
	/** ContainerIPdu_containerTimeout */
	protected double m_containerTimeout;
	
	/** ContainerIPdu_containerTrigger */
	protected ContainerIPduTriggerEnum m_containerTrigger;
	
	/** ContainerIPdu_headerType */
	protected ContainerIPduHeaderTypeEnum m_headerType;
	
	/** ContainerIPdu_rxAcceptContainedIPdu */
	protected RxAcceptContainedIPduEnum m_rxAcceptContainedIPdu;
	
	/** ContainerIPdu_thresholdSize */
	protected long m_thresholdSize;
	
	/** ContainerIPdu_unusedBitPattern */
	protected long m_unusedBitPattern;
	
	/** ContainerIPdu_minimumTxContainerQueueSize */
	protected long m_minimumTxContainerQueueSize;
	
	/** ContainerIPdu_minimumRxContainerQueueSize */
	protected long m_minimumRxContainerQueueSize;
	
	/*
	 * Constructors
	 */
	
	/**
	 * Constructor for internal use by the model.
	 * 
	 * @param tresosDB The TresosDB object to which the created object belongs.
	 * @param id ID of the database row for this instance.
	 */
	@Deprecated
	public ContainerIPdu(final TresosDB tresosDB, final long id) {
		// Reflection target used by dbClassLoadCreateClassContainerIPdu when no column list is
		// given. The database and id must be assigned before dbLoad runs, because dbLoad throws if
		// either is missing and otherwise issues its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor for internal use by the model.
	 * 
	 * @param tresosDB The TresosDB object to which the created object belongs.
	 * @param id ID of the database row for this instance.
	 * @param result SQL result set to load the class from.
	 * @param attributes List of columns to load in the result set.
	 */
	@Deprecated
	public ContainerIPdu(final TresosDB tresosDB, final long id, ResultSet result, List<String> attributes) {
		// Reflection target for loading from a row the caller has already positioned on. The
		// caller keeps ownership of the result set, and dbLoad does not close it on this path.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/*
	 * Internal database methods
	 */
	
	/**
	 * Set the TresosDB instance.
	 * 
	 * @param tresosDB
	 * 					TresosDB instance.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when the database does not change, which keeps repeated calls cheap and
		// ends any round of propagation that comes back to this object.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// Only child props already loaded into memory are moved to the new database. A null set
		// means the relation was never loaded, and then nothing is propagated.
		if (m_containedIPduTriggeringPropss != null) {
			for (final IContainedIPduProps child : m_containedIPduTriggeringPropss) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads all {@link IContainerIPdu} from TRESOS DB.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param recurse
	 * 					Load class recursively.
	 * @return Class instances.
	 */
	public static LinkedHashSet<IContainerIPdu> dbClassLoadContainerIPdu(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// The id query is built once and cached in the accessor under a fixed name, and later
		// calls reuse it. Any row whose discriminator maps to a class that does not implement
		// IContainerIPdu is dropped during instance creation, so only container PDUs end up in the
		// result.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_selectIds");
		if (pStmt == null) {
			PreparedStatement query = accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null);
			pStmt = accessor.createPreparedStatement("ContainerIPdu_selectIds",query);
		}
		
		// Passing null attributes makes each new instance load itself through its two-argument
		// constructor instead of reading from the shared row.
		return ContainerIPdu.dbClassLoadContainerIPdu(tresosDB, pStmt, null, recurse);
	}

	/**
	 * Loads a {@link IContainerIPdu} from TRESOS DB.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the class from.
	 * @param id
	 * 					The internal id of the entity to laod.
	 * @param recurse
	 * 					Load class recursively.
	 * @return Class instance.
	 */
	public static IContainerIPdu dbClassLoadContainerIPdu(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 is the row id. A failure while binding it queues FAILED_SELECT and returns
		// null instead of throwing.
		PreparedStatement pStmt = accessor.createPreparedStatement("ContainerIPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
		try {
			pStmt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IContainerIPdu> loadedClasses = ContainerIPdu.dbClassLoadContainerIPdu(tresosDB, pStmt, null, recurse);
		// The query targets a single id, so at most one instance is expected. An empty set returns
		// null, which covers a missing row and a row of a different PDU kind.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads {@link IContainerIPdu} by the given prepared statement.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param statement
	 * 					Prepared statement to execute.
	 * @param attributes
	 * 					List of columns to load in the result set.
	 * @param recurse
	 * 					Load class recursively.
	 * @return Class instances.
	 */
	public static LinkedHashSet<IContainerIPdu> dbClassLoadContainerIPdu(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		// Delegates with no referring-id list, so the extra last column is never read.
		return ContainerIPdu.dbClassLoadContainerIPdu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads {@link IContainerIPdu} by the given prepared statement.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param classStatement
	 * 					Prepared statement to execute.
	 * @param attributes
	 * 					List of columns to load in the result set.
	 * @param recurse
	 * 					Load class recursively.
	 * @param referingIds
	 * 					List of internal ids for the loaded classes (is filled by this method).
	 * @return Class instances.
	 */
	public static LinkedHashSet<IContainerIPdu> dbClassLoadContainerIPdu(final TresosDB tresosDB, final PreparedStatement classStatement,
			final List<String> attributes, final boolean recurse, final List<Pair<Long, IContainerIPdu>> referingIds) {
		// Results keep row order. An instance already in the set is not added twice, because the
		// cache hands back the same object for the same id.
		LinkedHashSet<IContainerIPdu> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set is read, so other code that locks the
			// same accessor, as the relation loaders here do, cannot run statements in between.
			// Recursion into references runs only after the lock is released and the result set is
			// closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failure to execute the query queues FAILED_SELECT and returns the empty
					// set rather than throwing to the caller.
					result = accessor.executeQuery(classStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row carries the id of the
				// entity that refers to the loaded one. For a result with 5 columns, column 5 is
				// read for every row. A value of -1 marks that the column is not needed.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null instance means the row's discriminator is not a container PDU type,
					// or the row could not be read, and the row is skipped without an error.
					IContainerIPdu o = ContainerIPdu.dbClassLoadCreateClassContainerIPdu(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Each loaded instance then loads its four relations. This starts only after every row
			// has become an instance, so lookups in the cache during recursion already find all of
			// them.
			if (recurse) {
				for (IContainerIPdu o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// A read failure partway through the loop keeps the instances built so far. The caller
			// gets a partial result together with a queued FAILED_SELECT.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads all short names and related {@link IContainerIPdu} from TRESOS DB.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param statement
	 * 					Prepared statement to execute.
	 * @param attributes
	 * 					List of columns to load in the result set.
	 * @param recurse
	 * 					Load class recursively.
	 * @return Class instances.
	 */
	public static LinkedHashMap<String, IContainerIPdu> dbClassLoadIdentifiableContainerIPdu(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		// Same loading as the set variant, but the result is keyed by short name and no referring
		// ids are collected.
		return ContainerIPdu.dbClassLoadIdentifiableContainerIPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all short names and related {@link IContainerIPdu} from TRESOS DB.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param classStatement
	 * 					Prepared statement to execute.
	 * @param attributes
	 * 					List of columns to load in the result set.
	 * @param recurse
	 * 					Load class recursively.
	 * @param referingIds
	 * 					List of internal ids for the loaded classes (is filled by this method).
	 * @return Class instances.
	 */
	public static LinkedHashMap<String, IContainerIPdu> dbClassLoadIdentifiableContainerIPdu(final TresosDB tresosDB, final PreparedStatement classStatement,
			final List<String> attributes, final boolean recurse, final List<Pair<Long, IContainerIPdu>> referingIds) {
		// Entries follow row order in the map.
		LinkedHashMap<String, IContainerIPdu> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(classStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IContainerIPdu o = ContainerIPdu.dbClassLoadCreateClassContainerIPdu(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Two rows with the same short name share one map entry. The later instance
					// replaces the earlier value, while the key keeps the position of its first
					// insertion.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IContainerIPdu o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Creates a {@link IContainerIPdu} instance.
	 * 
	 * @param tresosDB
	 * 					The TresosDB to load the classes from.
	 * @param result
	 * 					SQL result set to load the class from.
	 * @param attributes
	 * 					List of columns to load in the result set.
	 * @return Class instance.
	 * @throws TresosDBException
	 */
	private static IContainerIPdu dbClassLoadCreateClassContainerIPdu(final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			// Every select used with this method must return the row id in column 1 and the
			// discriminator in column 2. The +3 column offset in dbLoad relies on the same layout.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a Java class. An unknown value, or a
			// class that does not implement IContainerIPdu, yields null. A subtype of the
			// interface is still accepted.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IContainerIPdu.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractPdu.class rather than this class, so one SYS2_Pdu id
			// maps to one object whichever PDU kind asks for it. A row seen a second time returns
			// the existing instance without reloading its attributes from the row.
			IContainerIPdu o = (IContainerIPdu)accessor.getPersistentEntityCache().getEntity(
					AbstractPdu.class, id);
			if (o == null) {
				try {
					// Without a column list, the two-argument constructor runs its own query. With
					// one, the four-argument constructor reads attributes from the current row.
					// Both constructors are looked up publicly on the concrete class chosen by the
					// discriminator, which must declare them.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IContainerIPdu)c.newInstance(tresosDB, id);
					} else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IContainerIPdu)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached right after construction, so later rows and
					// relation loads in the same pass reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure surfaces as an unchecked IllegalStateException that
					// names the class. This includes an exception thrown by dbLoad inside the
					// constructor.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the own attributes from TRESOS DB depending on internal id.
	 * 
	 * @return True if loaded successfully, else false.
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad issue its own single-row query over the fixed column list.
		return dbLoad(null, null);
	}
	
	/**
	 * Loads the own attributes from TRESOS DB depending on internal id.
	 * 
	 * @param result
	 * 					SQL result set to load the class from, if not null.
	 * @param attributes
	 * 					List of columns to load in the result set, if not null.
	 * @return True if loaded successfully, else false.
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check pre conditions
		if (m_dbId < 0) {
			// An m_dbId below 0 marks an object that has no row yet, so there is nothing to load.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// The accessor lock covers the query, the type check and all column reads, so the row
		// cannot be disturbed by other code that locks the same accessor while this object is
		// being filled.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing argument of either kind switches to this object's own query, and the fixed
			// column list replaces any list passed in.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ContainerIPdu_selectClassSingleAttributes");
				// The order of this array fixes column positions. Each name's index plus 3 is its
				// column, because column 1 holds the ID and column 2 the discriminator. The insert
				// and update statements in dbSave bind attributes in the same order.
				final String[] attrs = { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName",
						"containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu",
						"thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize" };
				try {
					if (stmnt == null) {
						final PreparedStatement query = accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs);
						stmnt = accessor.createPreparedStatement("ContainerIPdu_selectClassSingleAttributes", query);
					}
					attributes = Arrays.asList(attrs);
					// Binds the row id, and next() must succeed to position the cursor on the row.
					// A missing row returns false without queueing an error.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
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
			
			try {
				// A row whose discriminator differs from DB_DISCRIMINATOR_VALUE is rejected with
				// INVALID_TYPE, naming the class and id. No attribute has been changed on the
				// object at that point.
				final String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true, dbSave returns at once, so the setters called below
				// update fields without writing each value straight back. The finally block clears
				// the flag on every exit, including a failed read.
				m_dbLoop = true;
				
				// Attributes

				/** AbstractPdu_length */
				int idx = attributes.indexOf("length")+3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// reading a default value. With 'length' at index 0, idx is 0 + 3 = 3.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLength(result.getLong(idx));
				} else {
					setLengthInvalid();
				}
				
				/** AbstractPdu_metaDataLength */
				idx = attributes.indexOf("metaDataLength")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMetaDataLength(result.getLong(idx));
				} else {
					setMetaDataLengthInvalid();
				}
				
				/** AbstractPdu_hasDynamicLength */
				idx = attributes.indexOf("hasDynamicLength")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setHasDynamicLength(result.getBoolean(idx));
				} else {
					setHasDynamicLengthInvalid();
				}
				
				/** AbstractPdu_category */
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				
				/** AbstractPdu_uuid */
				idx = attributes.indexOf("uuid")+3;
				// A stored uuid replaces whatever uuid the object held, and a NULL column marks it
				// invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				
				/** AbstractPdu_shortName */
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				
				/** ContainerIPdu_containerTimeout */
				idx = attributes.indexOf("containerTimeout")+3;
				// Going through the setter also sets validity bit 0x1, so a loaded timeout of 0.0
				// still counts as valid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setContainerTimeout(result.getDouble(idx));
				} else {
					setContainerTimeoutInvalid();
				}
				
				/** ContainerIPdu_containerTrigger */
				idx = attributes.indexOf("containerTrigger")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is turned back into a constant with valueOf. dbSave stores
					// the constant's toString() text, so the two must agree for every constant.
					setContainerTrigger(ContainerIPduTriggerEnum.valueOf(result.getString(idx)));
				} else {
					setContainerTriggerInvalid();
				}
				
				/** ContainerIPdu_headerType */
				idx = attributes.indexOf("headerType")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setHeaderType(ContainerIPduHeaderTypeEnum.valueOf(result.getString(idx)));
				} else {
					setHeaderTypeInvalid();
				}
				
				/** ContainerIPdu_rxAcceptContainedIPdu */
				idx = attributes.indexOf("rxAcceptContainedIPdu")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRxAcceptContainedIPdu(RxAcceptContainedIPduEnum.valueOf(result.getString(idx)));
				} else {
					setRxAcceptContainedIPduInvalid();
				}
				
				/** ContainerIPdu_thresholdSize */
				idx = attributes.indexOf("thresholdSize")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setThresholdSize(result.getLong(idx));
				} else {
					setThresholdSizeInvalid();
				}
				
				/** ContainerIPdu_unusedBitPattern */
				idx = attributes.indexOf("unusedBitPattern")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUnusedBitPattern(result.getLong(idx));
				} else {
					setUnusedBitPatternInvalid();
				}
				
				/** ContainerIPdu_minimumTxContainerQueueSize */
				idx = attributes.indexOf("minimumTxContainerQueueSize")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumTxContainerQueueSize(result.getLong(idx));
				} else {
					setMinimumTxContainerQueueSizeInvalid();
				}
				
				/** ContainerIPdu_minimumRxContainerQueueSize */
				idx = attributes.indexOf("minimumRxContainerQueueSize")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumRxContainerQueueSize(result.getLong(idx));
				} else {
					// The last attribute, at index 13, reads column 13 + 3 = 16.
					setMinimumRxContainerQueueSizeInvalid();
				}

				// Only a result set opened by this method is closed here. One supplied by a caller
				// stays open for that caller to advance or close.
				if (ownQuery) result.close();
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
		}
		
		// reset cached custom attribute values
		m_customAttributes = null;
		
		// Custom attribute values cached before the load were dropped just above, so none of them
		// outlive the reload.
		return true;
	}

	/**
	 * Loads all object references of this class from TRESOS DB.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Relations load without recursion, so referenced entities are not asked to load their own
		// references in turn.
		dbLoadARPackage(false);
		dbLoadContainedIPduProps(false);
		dbLoadContainedPduTriggering(false);
		dbLoadContainedIPduTriggeringProps(false);
	}

	/**
	 * Saves the class and all owned elements to the TRESOS DB.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only attached, persistent objects write back. Every attribute setter takes this path, so
		// on a new or detached object setters change memory only, and the row is first written by
		// dbSave with a database argument.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the class and all owned elements to the TRESOS DB.
	 *
	 * @param tresosDB
	 * 					If not null, sets the given TresosDB to this class and all owned elements.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves entity and associations in one call, attaching to the given database first when it
		// is not null.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the class and owned elements to the TRESOS DB.
	 *
	 * @param tresosDB
	 * 					If not null, sets the given TresosDB to this class.
	 * @param refs
	 * 					Specifies what related entities need to be saved too.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Returns while dbLoad is filling attributes, so saves triggered by setters during a load
		// do nothing.
		if (m_dbLoop) return;
		
		// check pre conditions
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// We cannot remove the object from another TresosDB and add it to a different one
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH, or the call is rejected
		// before any state changes.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Check if we should stop here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// Without an argument, the current database is used. With one, the object is attached to
		// it before any row is written. A call that passes a database for an already persistent
		// object continues only for DB_SAVE_ASSOCIATIONS, because every other refs value has
		// returned above.
		if (tresosDB == null) {
			// assume the TresosDB from m_tresosDB
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, found through the AR package, must already belong to the same database.
		// Otherwise CODE_DATABASE is thrown before anything is written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested in a caller's
		// transaction commits or rolls back together with it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			// An association-only pass writes link rows and child associations for an object whose
			// row already exists. Calling it on a new object is a state error.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
				dbSaveContainedPduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveContainedIPduTriggeringProps(DB_SAVE_ASSOCIATIONS);
				
			} else if (m_dbId < 0) {
				// insert class to database
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ContainerIPdu_insertSingleAttributes");
				try {
					// The insert statement is built once per accessor. Parameter 1 is the
					// discriminator, and parameters 2 to 15 follow the same attribute order as
					// dbLoad.
					if (insertSingleAttributes == null) {
						final PreparedStatement query = accessor.createInsertRow("SYS2_Pdu", "Pdu_Type",
								new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName",
										"containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu",
										"thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize" });
						insertSingleAttributes = accessor.createPreparedStatement("ContainerIPdu_insertSingleAttributes", query);
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					/** AbstractPdu_length */
					if (isLengthValid()) {
						// Invalid attributes are bound as typed SQL NULL so that dbLoad reads them
						// back as invalid. Longs use INTEGER, the boolean uses BOOLEAN, strings
						// and enums use VARCHAR, and the timeout uses DOUBLE.
						insertSingleAttributes.setLong(2, getLength());
					} else {
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}

					/** AbstractPdu_metaDataLength */
					if (isMetaDataLengthValid()) {
						insertSingleAttributes.setLong(3, getMetaDataLength());
					} else {
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}

					/** AbstractPdu_hasDynamicLength */
					if (isHasDynamicLengthValid()) {
						insertSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else {
						insertSingleAttributes.setNull(4, Types.BOOLEAN);
					}

					/** AbstractPdu_category */
					if (isCategoryValid()) {
						insertSingleAttributes.setString(5, getCategory());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					/** AbstractPdu_uuid */
					if (isUuidValid()) {
						insertSingleAttributes.setString(6, getUuid());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}

					/** AbstractPdu_shortName */
					if (isShortNameValid()) {
						insertSingleAttributes.setString(7, getShortName());
					} else {
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}

					/** ContainerIPdu_containerTimeout */
					if (isContainerTimeoutValid()) {
						insertSingleAttributes.setDouble(8, getContainerTimeout());
					} else {
						insertSingleAttributes.setNull(8, Types.DOUBLE);
					}

					/** ContainerIPdu_containerTrigger */
					if (isContainerTriggerValid()) {
						// Enums are stored as their toString() text, which dbLoad turns back into
						// a constant with valueOf.
						insertSingleAttributes.setString(9, getContainerTrigger().toString());
					} else {
						insertSingleAttributes.setNull(9, Types.VARCHAR);
					}

					/** ContainerIPdu_headerType */
					if (isHeaderTypeValid()) {
						insertSingleAttributes.setString(10, getHeaderType().toString());
					} else {
						insertSingleAttributes.setNull(10, Types.VARCHAR);
					}

					/** ContainerIPdu_rxAcceptContainedIPdu */
					if (isRxAcceptContainedIPduValid()) {
						insertSingleAttributes.setString(11, getRxAcceptContainedIPdu().toString());
					} else {
						insertSingleAttributes.setNull(11, Types.VARCHAR);
					}

					/** ContainerIPdu_thresholdSize */
					if (isThresholdSizeValid()) {
						insertSingleAttributes.setLong(12, getThresholdSize());
					} else {
						insertSingleAttributes.setNull(12, Types.INTEGER);
					}

					/** ContainerIPdu_unusedBitPattern */
					if (isUnusedBitPatternValid()) {
						insertSingleAttributes.setLong(13, getUnusedBitPattern());
					} else {
						insertSingleAttributes.setNull(13, Types.INTEGER);
					}

					/** ContainerIPdu_minimumTxContainerQueueSize */
					if (isMinimumTxContainerQueueSizeValid()) {
						insertSingleAttributes.setLong(14, getMinimumTxContainerQueueSize());
					} else {
						insertSingleAttributes.setNull(14, Types.INTEGER);
					}

					/** ContainerIPdu_minimumRxContainerQueueSize */
					if (isMinimumRxContainerQueueSizeValid()) {
						insertSingleAttributes.setLong(15, getMinimumRxContainerQueueSize());
					} else {
						insertSingleAttributes.setNull(15, Types.INTEGER);
					}

					// Exactly one inserted row is expected. Any other count queues FAILED_UPDATE
					// and returns with m_dbId still negative, and the finally block rolls back the
					// transaction if this call opened it.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated id must be known before the custom attributes, the cache
					// entry, the child rows and the link rows are written, because all of them use
					// it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are written once the row id exists to attach them to.
				dbSaveCustomAttributes();
				// Registering in the cache now means later loads of this id return this object
				// rather than a second copy.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Children are saved as entities first, so every child has a row and an id. Only
				// after that are associations written, which may refer to those rows.
				dbSaveContainedIPduProps(DB_SAVE_ENTITY);
				dbSaveContainedIPduTriggeringProps(DB_SAVE_ENTITY);
				// Associations are written on insert only when refs carries the
				// DB_SAVE_ASSOCIATIONS bits. Otherwise link rows wait for a later association
				// pass.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
					dbSaveContainedPduTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveContainedIPduTriggeringProps(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update class in database
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ContainerIPdu_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						// The update rewrites every column, not only the one a setter changed.
						// Parameters match the insert, and parameter 16 is the row id that selects
						// the row.
						final PreparedStatement query = accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type",
								new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName",
										"containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu",
										"thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize" });
						updateSingleAttributes = accessor.createPreparedStatement("ContainerIPdu_updateSingleAttributes", query);
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					/** AbstractPdu_length */
					if (isLengthValid()) {
						updateSingleAttributes.setLong(2, getLength());
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}

					/** AbstractPdu_metaDataLength */
					if (isMetaDataLengthValid()) {
						updateSingleAttributes.setLong(3, getMetaDataLength());
					} else {
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}

					/** AbstractPdu_hasDynamicLength */
					if (isHasDynamicLengthValid()) {
						updateSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else {
						updateSingleAttributes.setNull(4, Types.BOOLEAN);
					}

					/** AbstractPdu_category */
					if (isCategoryValid()) {
						updateSingleAttributes.setString(5, getCategory());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					/** AbstractPdu_uuid */
					if (isUuidValid()) {
						updateSingleAttributes.setString(6, getUuid());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}

					/** AbstractPdu_shortName */
					if (isShortNameValid()) {
						updateSingleAttributes.setString(7, getShortName());
					} else {
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}

					/** ContainerIPdu_containerTimeout */
					if (isContainerTimeoutValid()) {
						updateSingleAttributes.setDouble(8, getContainerTimeout());
					} else {
						updateSingleAttributes.setNull(8, Types.DOUBLE);
					}

					/** ContainerIPdu_containerTrigger */
					if (isContainerTriggerValid()) {
						updateSingleAttributes.setString(9, getContainerTrigger().toString());
					} else {
						updateSingleAttributes.setNull(9, Types.VARCHAR);
					}

					/** ContainerIPdu_headerType */
					if (isHeaderTypeValid()) {
						updateSingleAttributes.setString(10, getHeaderType().toString());
					} else {
						updateSingleAttributes.setNull(10, Types.VARCHAR);
					}

					/** ContainerIPdu_rxAcceptContainedIPdu */
					if (isRxAcceptContainedIPduValid()) {
						updateSingleAttributes.setString(11, getRxAcceptContainedIPdu().toString());
					} else {
						updateSingleAttributes.setNull(11, Types.VARCHAR);
					}

					/** ContainerIPdu_thresholdSize */
					if (isThresholdSizeValid()) {
						updateSingleAttributes.setLong(12, getThresholdSize());
					} else {
						updateSingleAttributes.setNull(12, Types.INTEGER);
					}

					/** ContainerIPdu_unusedBitPattern */
					if (isUnusedBitPatternValid()) {
						updateSingleAttributes.setLong(13, getUnusedBitPattern());
					} else {
						updateSingleAttributes.setNull(13, Types.INTEGER);
					}

					/** ContainerIPdu_minimumTxContainerQueueSize */
					if (isMinimumTxContainerQueueSizeValid()) {
						updateSingleAttributes.setLong(14, getMinimumTxContainerQueueSize());
					} else {
						updateSingleAttributes.setNull(14, Types.INTEGER);
					}

					/** ContainerIPdu_minimumRxContainerQueueSize */
					if (isMinimumRxContainerQueueSizeValid()) {
						updateSingleAttributes.setLong(15, getMinimumRxContainerQueueSize());
					} else {
						updateSingleAttributes.setNull(15, Types.INTEGER);
					}

					updateSingleAttributes.setLong(16, m_dbId);
					// A count other than one, such as 0 when the row no longer exists, queues
					// FAILED_UPDATE naming the row and skips the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_Pdu"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// The commit belongs to whoever opened the transaction, and a caller's transaction is
			// left open.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened the transaction and it is still open, because an early return or
			// an exception skipped the commit, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes the class from the TRESOS DB.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that has no row is a no-op.
		if (!dbIsPersistent()) return;
		
		// All children and references are detached first, so their link rows and foreign keys are
		// cleared before the entity row is removed.
		unsetAllContainedIPduProps();
		unsetAllContainedIPduTriggeringProps();
		unsetAllContainedPduTriggering();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes go before the entity row they belong to.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try {
				// Deletes the SYS2_Pdu row by ID. A failure is queued, but the cache removal and
				// detaching below still run.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ContainerIPdu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					final PreparedStatement query = accessor.deleteRowById("SYS2_Pdu", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("ContainerIPdu_removeSingleAttributes", query);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Cache removal and detaching happen even when the delete failed. Afterwards, an m_dbId of
		// -1 fails the m_dbId >= 0 checks in dbSave, so the object no longer writes back.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the shared factory singleton, which also supplies the model type for
		// custom attribute lookups.
		return TresosDBFactory.getInstance();
	}
	
	/*
	 * References to related database entities
	 */
	
	/** ContainerIPdu_containedPduTriggering */
	private LinkedHashSet<IPduTriggering> m_containedPduTriggerings = null;
	
	/** ContainedIPduProps_containerIPduOfContainedIPduTriggeringProps */
	private LinkedHashSet<IContainedIPduProps> m_containedIPduTriggeringPropss = null;
	
	/*
	 * Getter and setters for attributes
	 */
	
	/** 
	 * ContainerIPdu_containerTimeout
	 */
	@Override
	public synchronized void setContainerTimeout(final double containerTimeout) throws TresosDBException {
		// Stores the value, sets validity bit 0x1 and, when persistent, rewrites the whole row.
		// Storing 0.0 still counts as valid.
		m_containerTimeout = containerTimeout;
		m_validMask |= 0x1;
		dbSave();
	}
	
	@Override
	public synchronized double getContainerTimeout() {
		return m_containerTimeout;
	}
	
	@Override
	public synchronized double getValidContainerTimeout() throws TresosDBException {
		// Unlike getContainerTimeout, which returns the raw field, this accessor refuses to return
		// a value that has never been set.
		if (!isContainerTimeoutValid()) {
			throw newInvalidQueryException("ContainerTimeout");
		}
		return getContainerTimeout();
	}
	
	@Override
	public synchronized boolean isContainerTimeoutValid() {
		return ((m_validMask & 0x1) == 0x1);
	}
	
	@Override
	public synchronized boolean isContainerTimeoutOptional() {
		// An optional attribute may stay invalid, and it is then stored as NULL.
		return true;
	}
	
	@Override
	public synchronized void setContainerTimeoutInvalid() throws TresosDBException {
		// Clears only bit 0x1. The number stays in the field but is saved as NULL and reported
		// invalid.
		m_validMask &= ~0x1;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_containerTrigger
	 */
	@Override
	public synchronized void setContainerTrigger(final ContainerIPduTriggerEnum containerTrigger) throws TresosDBException {
		// A null argument works like setContainerTriggerInvalid, because validity of enum
		// attributes is just a non-null check.
		m_containerTrigger = containerTrigger;
		dbSave();
	}
	
	@Override
	public synchronized ContainerIPduTriggerEnum getContainerTrigger() {
		return m_containerTrigger;
	}
	
	@Override
	public synchronized ContainerIPduTriggerEnum getValidContainerTrigger() throws TresosDBException {
		if (!isContainerTriggerValid()) {
			throw newInvalidQueryException("ContainerTrigger");
		}
		return getContainerTrigger();
	}
	
	@Override
	public synchronized boolean isContainerTriggerValid() {
		// No mask bit is used for enum attributes, and null stands for invalid.
		return m_containerTrigger != null;
	}
	
	@Override
	public synchronized boolean isContainerTriggerOptional() {
		return true;
	}
	
	@Override
	public synchronized void setContainerTriggerInvalid() throws TresosDBException {
		m_containerTrigger = null;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_headerType
	 */
	@Override
	public synchronized void setHeaderType(final ContainerIPduHeaderTypeEnum headerType) throws TresosDBException {
		m_headerType = headerType;
		dbSave();
	}
	
	@Override
	public synchronized ContainerIPduHeaderTypeEnum getHeaderType() {
		return m_headerType;
	}
	
	@Override
	public synchronized ContainerIPduHeaderTypeEnum getValidHeaderType() throws TresosDBException {
		if (!isHeaderTypeValid()) {
			throw newInvalidQueryException("HeaderType");
		}
		return getHeaderType();
	}
	
	@Override
	public synchronized boolean isHeaderTypeValid() {
		return m_headerType != null;
	}
	
	@Override
	public synchronized boolean isHeaderTypeOptional() {
		// headerType is reported as not optional, unlike containerTimeout and containerTrigger.
		return false;
	}
	
	@Override
	public synchronized void setHeaderTypeInvalid() throws TresosDBException {
		m_headerType = null;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_rxAcceptContainedIPdu
	 */
	@Override
	public synchronized void setRxAcceptContainedIPdu(final RxAcceptContainedIPduEnum rxAcceptContainedIPdu) throws TresosDBException {
		m_rxAcceptContainedIPdu = rxAcceptContainedIPdu;
		dbSave();
	}
	
	@Override
	public synchronized RxAcceptContainedIPduEnum getRxAcceptContainedIPdu() {
		return m_rxAcceptContainedIPdu;
	}
	
	@Override
	public synchronized RxAcceptContainedIPduEnum getValidRxAcceptContainedIPdu() throws TresosDBException {
		if (!isRxAcceptContainedIPduValid()) {
			throw newInvalidQueryException("RxAcceptContainedIPdu");
		}
		return getRxAcceptContainedIPdu();
	}
	
	@Override
	public synchronized boolean isRxAcceptContainedIPduValid() {
		return m_rxAcceptContainedIPdu != null;
	}
	
	@Override
	public synchronized boolean isRxAcceptContainedIPduOptional() {
		// rxAcceptContainedIPdu is also reported as not optional.
		return false;
	}
	
	@Override
	public synchronized void setRxAcceptContainedIPduInvalid() throws TresosDBException {
		m_rxAcceptContainedIPdu = null;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_thresholdSize
	 */
	@Override
	public synchronized void setThresholdSize(final long thresholdSize) throws TresosDBException {
		m_thresholdSize = thresholdSize;
		// Bit 0x2 marks thresholdSize valid. A value of 0 is stored and reported as valid once
		// set.
		m_validMask |= 0x2;
		dbSave();
	}
	
	@Override
	public synchronized long getThresholdSize() {
		return m_thresholdSize;
	}
	
	@Override
	public synchronized long getValidThresholdSize() throws TresosDBException {
		if (!isThresholdSizeValid()) {
			throw newInvalidQueryException("ThresholdSize");
		}
		return getThresholdSize();
	}
	
	@Override
	public synchronized boolean isThresholdSizeValid() {
		return ((m_validMask & 0x2) == 0x2);
	}
	
	@Override
	public synchronized boolean isThresholdSizeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setThresholdSizeInvalid() throws TresosDBException {
		// Clears bit 0x2 and leaves the other validity bits untouched.
		m_validMask &= ~0x2;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_unusedBitPattern
	 */
	@Override
	public synchronized void setUnusedBitPattern(final long unusedBitPattern) throws TresosDBException {
		m_unusedBitPattern = unusedBitPattern;
		// Bit 0x4 marks unusedBitPattern valid.
		m_validMask |= 0x4;
		dbSave();
	}
	
	@Override
	public synchronized long getUnusedBitPattern() {
		return m_unusedBitPattern;
	}
	
	@Override
	public synchronized long getValidUnusedBitPattern() throws TresosDBException {
		if (!isUnusedBitPatternValid()) {
			throw newInvalidQueryException("UnusedBitPattern");
		}
		return getUnusedBitPattern();
	}
	
	@Override
	public synchronized boolean isUnusedBitPatternValid() {
		return ((m_validMask & 0x4) == 0x4);
	}
	
	@Override
	public synchronized boolean isUnusedBitPatternOptional() {
		return true;
	}
	
	@Override
	public synchronized void setUnusedBitPatternInvalid() throws TresosDBException {
		m_validMask &= ~0x4;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_minimumTxContainerQueueSize
	 */
	@Override
	public synchronized void setMinimumTxContainerQueueSize(final long minimumTxContainerQueueSize) throws TresosDBException {
		m_minimumTxContainerQueueSize = minimumTxContainerQueueSize;
		// Bit 0x8 marks minimumTxContainerQueueSize valid.
		m_validMask |= 0x8;
		dbSave();
	}
	
	@Override
	public synchronized long getMinimumTxContainerQueueSize() {
		return m_minimumTxContainerQueueSize;
	}
	
	@Override
	public synchronized long getValidMinimumTxContainerQueueSize() throws TresosDBException {
		if (!isMinimumTxContainerQueueSizeValid()) {
			throw newInvalidQueryException("MinimumTxContainerQueueSize");
		}
		return getMinimumTxContainerQueueSize();
	}
	
	@Override
	public synchronized boolean isMinimumTxContainerQueueSizeValid() {
		return ((m_validMask & 0x8) == 0x8);
	}
	
	@Override
	public synchronized boolean isMinimumTxContainerQueueSizeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMinimumTxContainerQueueSizeInvalid() throws TresosDBException {
		m_validMask &= ~0x8;
		dbSave();
	}
	
	/** 
	 * ContainerIPdu_minimumRxContainerQueueSize
	 */
	@Override
	public synchronized void setMinimumRxContainerQueueSize(final long minimumRxContainerQueueSize) throws TresosDBException {
		m_minimumRxContainerQueueSize = minimumRxContainerQueueSize;
		// Bit 0x10 is the fifth bit. With all five primitive attributes set, the mask is 0x1F.
		m_validMask |= 0x10;
		dbSave();
	}
	
	@Override
	public synchronized long getMinimumRxContainerQueueSize() {
		return m_minimumRxContainerQueueSize;
	}
	
	@Override
	public synchronized long getValidMinimumRxContainerQueueSize() throws TresosDBException {
		if (!isMinimumRxContainerQueueSizeValid()) {
			throw newInvalidQueryException("MinimumRxContainerQueueSize");
		}
		return getMinimumRxContainerQueueSize();
	}
	
	@Override
	public synchronized boolean isMinimumRxContainerQueueSizeValid() {
		return ((m_validMask & 0x10) == 0x10);
	}
	
	@Override
	public synchronized boolean isMinimumRxContainerQueueSizeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMinimumRxContainerQueueSizeInvalid() throws TresosDBException {
		// Clears bit 0x10. For example, a mask of 0x1F becomes 0x0F.
		m_validMask &= ~0x10;
		dbSave();
	}
	
	/*
	 * Getter and setter for references
	 */
	
	/** ContainerIPdu_containedPduTriggering */
	protected void setContainedPduTriggerings_(final Set<IPduTriggering> containedPduTriggerings) {
		// Replaces the whole reference set. Every current link is removed through
		// removeContainedPduTriggering, iterating a copy because removal changes the live set, and
		// then each new one is added. A null argument just clears the set.
		Set<? extends IPduTriggering> entities = getContainedPduTriggerings();
		if (entities != null) {
			for (IPduTriggering entity : new ArrayList<IPduTriggering>(entities)) {
				removeContainedPduTriggering(entity);
			}
		}
		if (containedPduTriggerings != null) {
			for (IPduTriggering entity : containedPduTriggerings) {
				addContainedPduTriggering(entity);
			}
		}
	}
	
	protected LinkedHashSet<PduTriggering> getContainedPduTriggerings_() {
		// Loads lazily and prunes links to triggerings that are no longer persistent before
		// handing out the live set, whereas the public getter wraps that set.
		dbLoadContainedPduTriggering(false);
		checkContainedPduTriggering();
		final Object result = m_containedPduTriggerings;
		// The unchecked cast presents the stored triggerings as implementation objects.
		return (LinkedHashSet<PduTriggering>)result;
	}
	
	@Override
	public void addContainedPduTriggering(final IPduTriggering containedPduTriggering) throws TresosDBException {
		// The relation is loaded first, so the duplicate check also sees stored links. Adding a
		// triggering that is already linked is a no-op.
		Assert.assertNotNull("containedPduTriggering", containedPduTriggering);
		dbLoadContainedPduTriggering(false);
		if (m_containedPduTriggerings.contains(containedPduTriggering)) {
			return;
		}
		// The same-database check runs before any state changes.
		checkAddContainedPduTriggering(containedPduTriggering);
		// Memory is updated before the link row is written, and the row is written only for a
		// persistent container.
		m_containedPduTriggerings.add(containedPduTriggering);
		dbSetContainedPduTriggering(containedPduTriggering);
	}
	
	private void checkAddContainedPduTriggering(final IPduTriggering containedPduTriggering) throws TresosDBException {
		// Entities in different databases cannot be linked. Either side having no database yet is
		// allowed.
		if (dbGetTresosDB() != null && containedPduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != containedPduTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeContainedPduTriggering(final IPduTriggering containedPduTriggering) throws TresosDBException {
		Assert.assertNotNull("containedPduTriggering", containedPduTriggering);
		dbLoadContainedPduTriggering(false);
		// Removing a triggering that is not linked does nothing.
		if (!m_containedPduTriggerings.contains(containedPduTriggering)) {
			return;
		}
		m_containedPduTriggerings.remove(containedPduTriggering);
		
		// The link row is deleted only if it is known to exist.
		dbUnsetContainedPduTriggering(containedPduTriggering);
	}
	
	protected void unsetAllContainedPduTriggering() throws TresosDBException {
		// Sets the field to null, meaning not loaded, and deletes every link row of this container
		// in one statement, regardless of what was loaded into memory.
		final Set<? extends IPduTriggering> containedPduTriggerings = m_containedPduTriggerings;
		m_containedPduTriggerings = null;
		dbUnsetContainedPduTriggering(containedPduTriggerings);
	}
	
	@Override
	public Set<? extends IPduTriggering> getContainedPduTriggerings() throws TresosDBException {
		dbLoadContainedPduTriggering(false);
		checkContainedPduTriggering();
		// Returns an unmodifiable view over the live set. Callers see later changes but must go
		// through add and remove to make them.
		return Collections.unmodifiableSet(m_containedPduTriggerings);
	}
	
	private void checkContainedPduTriggering() throws TresosDBException {
		// Only a persistent container is checked. A triggering that is no longer persistent, such
		// as one that was deleted, is dropped from memory, and the matching link rows are removed
		// in one statement.
		if (dbIsPersistent()) {
			Set<IPduTriggering> dangling = null;
			for (IPduTriggering containedPduTriggering :  m_containedPduTriggerings) {
				if (!containedPduTriggering.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(containedPduTriggering);
				}
			}
			if (dangling != null) {
				m_containedPduTriggerings.removeAll(dangling);
				// Memory is pruned before the database rows, so the returned set no longer
				// contains the dangling entries even if the delete fails.
				dbUnsetContainedPduTriggerings_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isContainedPduTriggeringOptional() {
		return true;
	}
	
	private void dbSetContainedPduTriggering(final IPduTriggering containedPduTriggering) throws TresosDBException {
		dbSetContainedPduTriggering(containedPduTriggering, DB_SAVE_BOTH);
	}
	
	/**
	 * Triggerings whose link row this object knows to exist. The set is used to avoid inserting a
	 * duplicate row and to skip deletes for links that were never written.
	 */
	private HashSet<IPduTriggering> m_dbIsSetContainedPduTriggerings = new HashSet<>(4);
	
	private void dbSetContainedPduTriggering(final IPduTriggering containedPduTriggering, final int ref) throws TresosDBException {
		// A container without a row writes nothing here. dbSaveContainedPduTriggering writes the
		// pending links after the insert.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// References are not saved along with the container. The target must already be
			// persistent, or CODE_STATE is thrown with the container's path.
			if (!containedPduTriggering.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ContainerIPdu", "containedPduTriggering", getNearestIdentifiableAsPath(),
						"IPduTriggering"));
			}
			// An already recorded link is not inserted a second time.
			if (m_dbIsSetContainedPduTriggerings.contains(containedPduTriggering)) {
				return;
			}	
			long otherId = containedPduTriggering.dbGetId();
			PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbSetContainedPduTriggering");
			try {
				if (pStmt == null) {
					final PreparedStatement query = accessor.createInsertRow("REF2_ContainerIPdu_containedPduTriggering", null,
							new String[] { "ID", "ContainerIPdu_ContainedPduTriggering_ID" });
					pStmt = accessor.createPreparedStatement("ContainerIPdu_dbSetContainedPduTriggering", query);
				}
				// Each link row holds this container's id and the triggering's id.
				pStmt.setLong(1, m_dbId);
				pStmt.setLong(2, otherId);
				dbExecuteUpdate(pStmt);
				// The link is recorded only after the update ran. When an error is queued instead,
				// the link stays unrecorded, and a later save tries again.
				m_dbIsSetContainedPduTriggerings.add(containedPduTriggering);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetContainedPduTriggering(final IPduTriggering containedPduTriggering) {
		// Deletes by both ids only when both sides are persistent and the row is known to exist.
		// The tracking entry is removed in every case.
		if (dbIsPersistent() && containedPduTriggering.dbIsPersistent()
				&& m_dbIsSetContainedPduTriggerings.contains(containedPduTriggering)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbUnSetContainedPduTriggering");
				try {
					if (pStmt == null) {
						final PreparedStatement query = accessor.deleteRowById2("REF2_ContainerIPdu_containedPduTriggering",
								"ID", "ContainerIPdu_ContainedPduTriggering_ID");
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbUnSetContainedPduTriggering", query);
					}
					pStmt.setLong(1, m_dbId);
					pStmt.setLong(2, containedPduTriggering.dbGetId());
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContainedPduTriggerings.remove(containedPduTriggering);
	}
	
	private void dbUnsetContainedPduTriggerings_Dangling(final Set<IPduTriggering> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbUnSetContainedPduTriggerings_Dangling");
				try {
					if (pStmt == null) {
						// The delete is built from the REF table and the ID column of
						// SYS2_PduTriggering, and it is bound only to this container's id.
						final PreparedStatement query = accessor.deleteRowByExclusionSelect("REF2_ContainerIPdu_containedPduTriggering", "ID",
								"ContainerIPdu_ContainedPduTriggering_ID", "SYS2_PduTriggering", "ID");
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbUnSetContainedPduTriggerings_Dangling", query);
					}
					pStmt.setLong(1, m_dbId);
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dangling entries are dropped from tracking even when no statement ran.
		m_dbIsSetContainedPduTriggerings.removeAll(dangling);
	}
	
	private void dbUnsetContainedPduTriggering(final Set<? extends IPduTriggering> containedPduTriggerings) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbUnSetAllContainedPduTriggering");
				try {
					if (pStmt == null) {
						// Deletes by container id alone, which removes every link row of this
						// container.
						final PreparedStatement query = accessor.deleteRowById("REF2_ContainerIPdu_containedPduTriggering", "ID");
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbUnSetAllContainedPduTriggering", query);
					}
					pStmt.setLong(1, m_dbId);
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set means nothing was loaded, so no tracking entries are cleared.
		if (containedPduTriggerings != null) {
			for (IPduTriggering containedPduTriggering : containedPduTriggerings) {
				m_dbIsSetContainedPduTriggerings.remove(containedPduTriggering);
			}
		}
	}
	
	protected void dbLoadContainedPduTriggering(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 10 in the cache marks this relation as loaded for all objects of this type
				// in one query. Once it is set, a non-recursive call just makes sure a set exists,
				// and a recursive call discards this object's set and reloads.
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_containedPduTriggerings == null) {
							m_containedPduTriggerings = new LinkedHashSet<>();
						}
						return;
					}
					m_containedPduTriggerings = null;
				}
				// Triggering columns read along with the join and passed on, so new triggering
				// instances are built from the row.
				final List<String> dbLoadAttributesContainedPduTriggering = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbLoadContainedPduTriggering");
				try {
					if (pStmt == null) {
						// The join statement is built once, pairing each SYS2_PduTriggering row
						// with its link row so the container id arrives as the referring column.
						final PreparedStatement query = accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "REF2_ContainerIPdu_containedPduTriggering",
							"ID", "ContainerIPdu_ContainedPduTriggering_ID", dbLoadAttributesContainedPduTriggering.toArray(new String[dbLoadAttributesContainedPduTriggering.size()]));
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbLoadContainedPduTriggering", query);
					}
					List<Pair<Long, IPduTriggering>> referencedIds = new java.util.ArrayList<>();
					// Loads every linked triggering of every container in one pass and collects
					// pairs of container id and triggering.
					PduTriggering.dbClassLoadPduTriggering(m_tresosDB, pStmt, dbLoadAttributesContainedPduTriggering, recurse, referencedIds);
					boolean isDbClassLoadContainerIPdu = false;
					// Each pair goes to its owning container in the cache. On the first miss, all
					// containers are loaded once and the lookup is retried, and later misses are
					// skipped. For example, rows (7, A), (7, B) and (9, C) give container 7 the
					// set {A, B} and container 9 the set {C}.
					for (Pair<Long, IPduTriggering> id : referencedIds) {
						long id2 = id.getFirst().longValue();
						IContainerIPdu o = (IContainerIPdu)cache.getEntity(dbGetType(), id2);
						if (o == null && !isDbClassLoadContainerIPdu) {
							ContainerIPdu.dbClassLoadContainerIPdu(m_tresosDB, false);
							isDbClassLoadContainerIPdu = true;
							o = (IContainerIPdu)cache.getEntity(dbGetType(), id2);
						}
						if (o != null) {
							
							if (((ContainerIPdu)o).m_containedPduTriggerings == null) {
								((ContainerIPdu)o).m_containedPduTriggerings = new LinkedHashSet<>();
							}
							((ContainerIPdu)o).m_containedPduTriggerings.add(id.getLast());
							((ContainerIPdu)o).m_dbIsSetContainedPduTriggerings.add(id.getLast());
						}
					}
					// The relation is marked loaded even if some owners were not found, so later
					// non-recursive calls skip the query.
					cache.setLoaded(dbGetType(), 10);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent container, or one whose load failed, ends up with an empty set, so
		// callers never see null.
		if (m_containedPduTriggerings == null) m_containedPduTriggerings = new LinkedHashSet<>();
	}
	
	protected void dbSaveContainedPduTriggering(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		// Writes link rows for all in-memory references. Already recorded links are skipped inside
		// dbSetContainedPduTriggering.
		if (m_containedPduTriggerings != null) {
			for (IPduTriggering o : m_containedPduTriggerings) {
				dbSetContainedPduTriggering(o, ref);
			}
		} else {
			// A relation that was never loaded has no pending links, and only gets an empty set.
			m_containedPduTriggerings = new LinkedHashSet<>();
		}
	}

	/** ContainedIPduProps_containerIPduOfContainedIPduTriggeringProps */
	protected void setContainedIPduTriggeringPropss_(final Set<IContainedIPduProps> containedIPduTriggeringPropss) {
		// Replaces all children the same way setContainedPduTriggerings_ replaces references. It
		// removes through a copy of the current set and then adds each new child.
		Set<? extends IContainedIPduProps> entities = getContainedIPduTriggeringPropss();
		if (entities != null) {
			for (IContainedIPduProps entity : new ArrayList<IContainedIPduProps>(entities)) {
				removeContainedIPduTriggeringProps(entity);
			}
		}
		if (containedIPduTriggeringPropss != null) {
			for (IContainedIPduProps entity : containedIPduTriggeringPropss) {
				addContainedIPduTriggeringProps(entity);
			}
		}
	}
	
	protected LinkedHashSet<ContainedIPduProps> getContainedIPduTriggeringPropss_() {
		// Unlike getContainedPduTriggerings_, this getter does no pruning, because children are
		// owned rows rather than references.
		dbLoadContainedIPduTriggeringProps(false);
		Object result = m_containedIPduTriggeringPropss;
		return (LinkedHashSet<ContainedIPduProps>)result;
	}
	
	@Override
	public void addContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		// The set is not changed here. After the checks, the link is made through the child's own
		// setter, which decides the container on the child side.
		Assert.assertNotNull("containedIPduTriggeringProps", containedIPduTriggeringProps);
		dbLoadContainedIPduTriggeringProps(false);
		if (m_containedIPduTriggeringPropss.contains(containedIPduTriggeringProps)) {
			return;
		}
		checkAddContainedIPduTriggeringProps(containedIPduTriggeringProps);
		((ContainedIPduProps)containedIPduTriggeringProps).nonRecursiveSetContainerIPduOfContainedIPduTriggeringProps(this);
	}
	/**
	 * Adds to the set, writes the foreign key and clears the short name cache without touching the
	 * child's side. It skips the duplicate and validity checks of addContainedIPduTriggeringProps.
	 */
	public void nonRecursiveAddContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		dbLoadContainedIPduTriggeringProps(false);
		m_containedIPduTriggeringPropss.add(containedIPduTriggeringProps);
		dbSetContainedIPduTriggeringProps(containedIPduTriggeringProps);
		clearShortNameCache();
	}
	
	private void checkAddContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		// A null child passes the checks without effect.
		if (containedIPduTriggeringProps == null) return;
		IClassEntity parent = ((IClassEntity)containedIPduTriggeringProps).modelGetParent();
		// A child that is in a database but has no parent is treated as a root entity, and it
		// cannot be added as a child.
		if (containedIPduTriggeringProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && containedIPduTriggeringProps.dbGetTresosDB() != null && dbGetTresosDB() != containedIPduTriggeringProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// Identifiable children must not clash with the short names of this container's other
		// children.
		if (containedIPduTriggeringProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)containedIPduTriggeringProps);
		}
	}
	
	@Override
	public void removeContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		Assert.assertNotNull("containedIPduTriggeringProps", containedIPduTriggeringProps);
		dbLoadContainedIPduTriggeringProps(false);
		// Removing a child that is not present does nothing.
		if (!m_containedIPduTriggeringPropss.contains(containedIPduTriggeringProps)) {
			return;
		}
		m_containedIPduTriggeringPropss.remove(containedIPduTriggeringProps);
		// Clearing the child's back reference keeps both sides consistent. The short name cache is
		// then cleared, because the set of named children has changed.
		containedIPduTriggeringProps.setContainerIPduOfContainedIPduTriggeringProps(null);
		dbUnsetContainedIPduTriggeringProps(containedIPduTriggeringProps);
		clearShortNameCache();
	}
	/**
	 * Works like removeContainedIPduTriggeringProps but leaves the child's back reference alone,
	 * for a caller that has already changed the child side.
	 */
	public void nonRecursiveRemoveContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		Assert.assertNotNull("containedIPduTriggeringProps", containedIPduTriggeringProps);
		dbLoadContainedIPduTriggeringProps(false);
		if (!m_containedIPduTriggeringPropss.contains(containedIPduTriggeringProps)) {
			return;
		}
		m_containedIPduTriggeringPropss.remove(containedIPduTriggeringProps);
		dbUnsetContainedIPduTriggeringProps(containedIPduTriggeringProps);
		clearShortNameCache();
	}
	
	protected void unsetAllContainedIPduTriggeringProps() throws TresosDBException {
		// Loads first so that stored children are detached too. Iterating over a copy keeps the
		// loop valid if a child's setter changes the set.
		dbLoadContainedIPduTriggeringProps(false);
		if (m_containedIPduTriggeringPropss == null) return;
		for (IContainedIPduProps containedIPduTriggeringProps : new ArrayList<>(m_containedIPduTriggeringPropss)) {
			containedIPduTriggeringProps.setContainerIPduOfContainedIPduTriggeringProps(null);
			dbUnsetContainedIPduTriggeringProps(containedIPduTriggeringProps);
		}
		// The set is emptied but kept non-null, so the relation still counts as loaded.
		m_containedIPduTriggeringPropss.clear();
		clearShortNameCache();
	}
	
	@Override
	public Set<? extends IContainedIPduProps> getContainedIPduTriggeringPropss() throws TresosDBException {
		dbLoadContainedIPduTriggeringProps(false);
		// Returns an unmodifiable live view, so changes must go through the add and remove
		// methods.
		return Collections.unmodifiableSet(m_containedIPduTriggeringPropss);
	}
	
	@Override
	public boolean isContainedIPduTriggeringPropsOptional() {
		return true;
	}
	
	private void dbSetContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) throws TresosDBException {
		dbSetContainedIPduTriggeringProps(containedIPduTriggeringProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key this object knows to point here. It guards against repeated
	 * updates and against clearing keys that were never written.
	 */
	private HashSet<IContainedIPduProps> m_dbIsSetContainedIPduTriggeringPropss = new HashSet<>(4);
	
	private void dbSetContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps, final int ref) throws TresosDBException {
		// A container without a row cannot be a foreign key target yet.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Children are owned, so a new child is saved first with the same refs. A persistent
			// child is saved again only on an association pass. Either way, the child has an id
			// before the foreign key update below.
			if (!containedIPduTriggeringProps.dbIsPersistent()) {
				 ((IPersistentEntity)containedIPduTriggeringProps).dbSave(m_tresosDB, ref);
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)containedIPduTriggeringProps).dbSave(m_tresosDB, ref);
				}
			}
			if (m_dbIsSetContainedIPduTriggeringPropss.contains(containedIPduTriggeringProps)) {
				return;
			}
			long otherId = containedIPduTriggeringProps.dbGetId();
			PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbSetContainedIPduTriggeringProps");
			try {
				if (pStmt == null) {
					// Parameter 1 is the new foreign key value, this container's id. Parameter 2
					// selects the child row by its id.
					final PreparedStatement query = accessor.createUpdateRow("SYS2_ContainedIPduProps", "ID", null,
							new String[] { "ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID" });
					pStmt = accessor.createPreparedStatement("ContainerIPdu_dbSetContainedIPduTriggeringProps", query);
				}
				pStmt.setLong(1, m_dbId);
				pStmt.setLong(2, otherId);
				dbExecuteUpdate(pStmt);
				m_dbIsSetContainedIPduTriggeringPropss.add(containedIPduTriggeringProps);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetContainedIPduTriggeringProps(final IContainedIPduProps containedIPduTriggeringProps) {
		if (dbIsPersistent() && containedIPduTriggeringProps.dbIsPersistent()
				&& m_dbIsSetContainedIPduTriggeringPropss.contains(containedIPduTriggeringProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = containedIPduTriggeringProps.dbGetId();
				// Reuses the cached update statement of the set path and binds NULL as the foreign
				// key to detach the child row.
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbSetContainedIPduTriggeringProps");
				try {
					if (pStmt == null) {
						final PreparedStatement query = accessor.createUpdateRow("SYS2_ContainedIPduProps", "ID", null,
								new String[] { "ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID" });
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbSetContainedIPduTriggeringProps", query);
					}
					pStmt.setNull(1, Types.INTEGER);
					pStmt.setLong(2, otherId);
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry goes even when no update ran, so a later add writes the key again.
		m_dbIsSetContainedIPduTriggeringPropss.remove(containedIPduTriggeringProps);
	}
	
	protected void dbLoadContainedIPduTriggeringProps(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 11 marks this relation as loaded for all containers, just as slot 10 does
				// for triggerings.
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if (m_containedIPduTriggeringPropss == null) {
							m_containedIPduTriggeringPropss = new LinkedHashSet<>();
						}
						return;
					}
					m_containedIPduTriggeringPropss = null;
				}
				// Child columns read for each row. The referring container id comes from the
				// foreign key column, read as the last column.
				final List<String> dbLoadAttributesContainedIPduTriggeringProps = Arrays.asList(new String[] { "collectionSemantics", "headerIdLongHeader", "headerIdShortHeader", "timeout", "trigger", "offset", "updateIndicationBitPosition", "priority" });
				PreparedStatement pStmt = accessor.getPreparedStatement("ContainerIPdu_dbLoadContainedIPduTriggeringProps");
				try {
					if (pStmt == null) {
						// Selects children by their foreign key column, so every child that has a
						// container comes back in one query.
						final PreparedStatement query = accessor.createSelectRow("SYS2_ContainedIPduProps", "ID", null,
							"ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID", dbLoadAttributesContainedIPduTriggeringProps.toArray(new String[dbLoadAttributesContainedIPduTriggeringProps.size()]));
						pStmt = accessor.createPreparedStatement("ContainerIPdu_dbLoadContainedIPduTriggeringProps", query);
					}
					List<Pair<Long, IContainedIPduProps>> referencedIds = new java.util.ArrayList<>();
					// Builds or reuses each child instance and collects pairs of container id and
					// child.
					ContainedIPduProps.dbClassLoadContainedIPduProps(m_tresosDB, pStmt, dbLoadAttributesContainedIPduTriggeringProps, recurse, referencedIds);
					boolean isDbClassLoadContainerIPdu = false;
					// Sends each child to the container named by its foreign key, with one full
					// container load on the first cache miss. An owner that is not a ContainerIPdu
					// instance gets nothing.
					for (Pair<Long, IContainedIPduProps> id : referencedIds) {
						long id2 = id.getFirst().longValue();
						IContainerIPdu o = (IContainerIPdu)cache.getEntity(dbGetType(), id2);
						if (o == null && !isDbClassLoadContainerIPdu) {
							ContainerIPdu.dbClassLoadContainerIPdu(m_tresosDB, false);
							isDbClassLoadContainerIPdu = true;
							o = (IContainerIPdu)cache.getEntity(dbGetType(), id2);
						}
						if (o instanceof ContainerIPdu) {
							if (((ContainerIPdu)o).m_containedIPduTriggeringPropss == null) {
								((ContainerIPdu)o).m_containedIPduTriggeringPropss = new LinkedHashSet<>();
							}
							((ContainerIPdu)o).m_containedIPduTriggeringPropss.add(id.getLast());
							((ContainerIPdu)o).m_dbIsSetContainedIPduTriggeringPropss.add(id.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 11);
					// Short name lookups are cleared, because the children set may have grown.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}			
		}
		// The final lazy creation runs under this object's monitor, the same one the synchronized
		// attribute methods use.
		synchronized (this) {
			if (m_containedIPduTriggeringPropss == null) m_containedIPduTriggeringPropss = new LinkedHashSet<>();
		}
	}
	
	protected void dbSaveContainedIPduTriggeringProps(final int ref) throws TresosDBException {
		// Each in-memory child is saved and linked with the given refs.
		if (!dbIsPersistent()) return;
		if (m_containedIPduTriggeringPropss != null) {
			for (IContainedIPduProps o : m_containedIPduTriggeringPropss) {
				dbSetContainedIPduTriggeringProps(o, ref);
			}
		} else {
			m_containedIPduTriggeringPropss = new LinkedHashSet<>();
		}
	}
	
	/*
	 * Model Tree Interface implementation
	 */
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that can hold a container PDU in the model tree.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Only the AR package is consulted, so a container without one has no parent.
		IClassEntity parent = (IClassEntity)this.getARPackage();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new ContainerIPdu();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the role an entity plays. The single containedIPduProps is matched by identity
		// first, then membership in the triggering props set is checked, and an entity in neither
		// gets null.
		if (entity instanceof IContainedIPduProps &&
				this.getContainedIPduProps() == entity)
			return "containedIPduProps";
		if (entity instanceof IContainedIPduProps &&
				this.getContainedIPduTriggeringPropss().contains(entity))
			return "containedIPduTriggeringProps";	
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/** Child types */
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// The list is built once and shared, and the unmodifiable wrapper keeps callers from
		// changing it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"containedIPduProps", "containedIPduTriggeringProps"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// The single child comes first if it is set, followed by all triggering props in set
		// order.
		List<IClassEntity> results = new LinkedList<>();
		
		IClassEntity containedIPduProps = (IClassEntity)this.getContainedIPduProps();
		if (containedIPduProps != null) 
			results.add(containedIPduProps);
		results.addAll(this.getContainedIPduTriggeringPropss_());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// An unknown role name throws CODE_INVALID_TYPE, as in every model* switch below.
		switch (name) {
		case "containedIPduProps" :
			IClassEntity containedIPduProps = (IClassEntity)this.getContainedIPduProps();
			if (containedIPduProps != null) 
				results.add(containedIPduProps);
			break;
		case "containedIPduTriggeringProps" :
			results.addAll(this.getContainedIPduTriggeringPropss_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "containedIPduProps" :
			if (!(child instanceof IContainedIPduProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
			}
			// The single-valued role is replaced through the setter, while the multi-valued role
			// adds and ignores duplicates.
			this.setContainedIPduProps((IContainedIPduProps)child);
			break;
		case "containedIPduTriggeringProps" :
			if (!(child instanceof IContainedIPduProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
			}
			this.addContainedIPduTriggeringProps((IContainedIPduProps)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "containedIPduProps" :
			if (!(child instanceof IContainedIPduProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
			}
			// The single-valued role is cleared whatever child is passed, and the argument is only
			// type checked.
			this.setContainedIPduProps(null);
			break;
		case "containedIPduTriggeringProps" :
			if (!(child instanceof IContainedIPduProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
			}
			this.removeContainedIPduTriggeringProps((IContainedIPduProps)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// containedIPduProps holds at most one child, and containedIPduTriggeringProps holds a
		// set.
		switch (name) {
		case "containedIPduProps" :
			return true;
		case "containedIPduTriggeringProps" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "containedIPduProps" :
			return false;
		case "containedIPduTriggeringProps" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "containedIPduProps" :
			return false;
		case "containedIPduTriggeringProps" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "containedIPduProps" :
			return IContainedIPduProps.class;
		case "containedIPduTriggeringProps" :
			return IContainedIPduProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/** Reference types */
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily like the child names. containedPduTriggering is the only reference role.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					new String[] { "containedPduTriggering" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// The double cast through a raw Collection adapts the triggering set to IClassEntity
		// elements for the list.
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getContainedPduTriggerings());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Returns the same triggerings as modelGetReferences() for the one known name, and throws
		// for any other name.
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "containedPduTriggering" :
			results.addAll((Collection<? extends IClassEntity>)(Collection)this.getContainedPduTriggerings());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "containedPduTriggering" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "containedPduTriggering" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "containedPduTriggering" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "containedPduTriggering" :
			if (!(ref instanceof IPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
			}
			this.addContainedPduTriggering((IPduTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "containedPduTriggering" :
			if (!(ref instanceof IPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
			}
			this.removeContainedPduTriggering((IPduTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "containedPduTriggering" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "containedPduTriggering" :
			return IPduTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/** Attribute types */
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Fourteen names in the same order as the columns in dbLoad and dbSave. The first six are
		// the PDU attributes handled through the superclass accessors.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"length",
					"metaDataLength",	"hasDynamicLength",	"category", "uuid",
					"shortName", "containerTimeout", "containerTrigger", "headerType",
					"rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern",
					"minimumTxContainerQueueSize", "minimumRxContainerQueueSize"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
		// Primitives are boxed, and enums are returned as constants.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "length" :
			if (this.isLengthValid())
				results.add(Long.valueOf(this.getLength()));
			break;
		case "metaDataLength" :
			if (this.isMetaDataLengthValid())
				results.add(Long.valueOf(this.getMetaDataLength()));
			break;
		case "hasDynamicLength" :
			if (this.isHasDynamicLengthValid())
				results.add(Boolean.valueOf(this.getHasDynamicLength()));
			break;
		case "category" :
			if (this.isCategoryValid())
				results.add(this.getCategory());
			break;
		case "uuid" :
			if (this.isUuidValid())
				results.add(this.getUuid());
			break;
		case "shortName" :
			if (this.isShortNameValid())
				results.add(this.getShortName());
			break;
		case "containerTimeout" :
			if (this.isContainerTimeoutValid())
				results.add(Double.valueOf(this.getContainerTimeout()));
			break;
		case "containerTrigger" :
			if (this.isContainerTriggerValid())
				results.add(this.getContainerTrigger());
			break;
		case "headerType" :
			if (this.isHeaderTypeValid())
				results.add(this.getHeaderType());
			break;
		case "rxAcceptContainedIPdu" :
			if (this.isRxAcceptContainedIPduValid())
				results.add(this.getRxAcceptContainedIPdu());
			break;
		case "thresholdSize" :
			if (this.isThresholdSizeValid())
				results.add(Long.valueOf(this.getThresholdSize()));
			break;
		case "unusedBitPattern" :
			if (this.isUnusedBitPatternValid())
				results.add(Long.valueOf(this.getUnusedBitPattern()));
			break;
		case "minimumTxContainerQueueSize" :
			if (this.isMinimumTxContainerQueueSizeValid())
				results.add(Long.valueOf(this.getMinimumTxContainerQueueSize()));
			break;
		case "minimumRxContainerQueueSize" :
			if (this.isMinimumRxContainerQueueSizeValid())
				results.add(Long.valueOf(this.getMinimumRxContainerQueueSize()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Holds the values of valid attributes only, in name order, so positions are not fixed.
		// For example, with length invalid the first element is the metaDataLength value.
		List<Object> results = new LinkedList<>();
		
		if (this.isLengthValid())
			results.add(Long.valueOf(this.getLength()));
		if (this.isMetaDataLengthValid())
			results.add(Long.valueOf(this.getMetaDataLength()));
		if (this.isHasDynamicLengthValid())
			results.add(Boolean.valueOf(this.getHasDynamicLength()));
		if (this.isCategoryValid())
			results.add(this.getCategory());
		if (this.isUuidValid())
			results.add(this.getUuid());
		if (this.isShortNameValid())
			results.add(this.getShortName());
		if (this.isContainerTimeoutValid())
			results.add(Double.valueOf(this.getContainerTimeout()));
		if (this.isContainerTriggerValid())
			results.add(this.getContainerTrigger());
		if (this.isHeaderTypeValid())
			results.add(this.getHeaderType());
		if (this.isRxAcceptContainedIPduValid())
			results.add(this.getRxAcceptContainedIPdu());
		if (this.isThresholdSizeValid())
			results.add(Long.valueOf(this.getThresholdSize()));
		if (this.isUnusedBitPatternValid())
			results.add(Long.valueOf(this.getUnusedBitPattern()));
		if (this.isMinimumTxContainerQueueSizeValid())
			results.add(Long.valueOf(this.getMinimumTxContainerQueueSize()));
		if (this.isMinimumRxContainerQueueSizeValid())
			results.add(Long.valueOf(this.getMinimumRxContainerQueueSize()));
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// value must be the boxed type of the attribute, a Long for each long attribute, so an
		// Integer throws ClassCastException. A null enum value makes that attribute invalid
		// through its setter.
		switch (name) {
		case "length" :
			this.setLength(((Long)value).longValue());
			break;
		case "metaDataLength" :
			this.setMetaDataLength(((Long)value).longValue());
			break;
		case "hasDynamicLength" :
			this.setHasDynamicLength(((Boolean)value).booleanValue());
			break;
		case "category" :
			this.setCategory((String)value);
			break;
		case "uuid" :
			this.setUuid((String)value);
			break;
		case "shortName" :
			this.setShortName((String)value);
			break;
		case "containerTimeout" :
			this.setContainerTimeout(((Double)value).doubleValue());
			break;
		case "containerTrigger" :
			this.setContainerTrigger((ContainerIPduTriggerEnum) value);
			break;
		case "headerType" :
			this.setHeaderType((ContainerIPduHeaderTypeEnum) value);
			break;
		case "rxAcceptContainedIPdu" :
			this.setRxAcceptContainedIPdu((RxAcceptContainedIPduEnum) value);
			break;
		case "thresholdSize" :
			this.setThresholdSize(((Long)value).longValue());
			break;
		case "unusedBitPattern" :
			this.setUnusedBitPattern(((Long)value).longValue());
			break;
		case "minimumTxContainerQueueSize" :
			this.setMinimumTxContainerQueueSize(((Long)value).longValue());
			break;
		case "minimumRxContainerQueueSize" :
			this.setMinimumRxContainerQueueSize(((Long)value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored. Each case marks the attribute invalid, which writes NULL when the
		// object is persistent.
		switch (name) {
		case "length":
			this.setLengthInvalid();
			break;
		case "metaDataLength":
			this.setMetaDataLengthInvalid();
			break;
		case "hasDynamicLength":
			this.setHasDynamicLengthInvalid();
			break;
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "containerTimeout" :
			this.setContainerTimeoutInvalid();
			break;
		case "containerTrigger" :
			this.setContainerTriggerInvalid();
			break;
		case "headerType" :
			this.setHeaderTypeInvalid();
			break;
		case "rxAcceptContainedIPdu" :
			this.setRxAcceptContainedIPduInvalid();
			break;
		case "thresholdSize" :
			this.setThresholdSizeInvalid();
			break;
		case "unusedBitPattern" :
			this.setUnusedBitPatternInvalid();
			break;
		case "minimumTxContainerQueueSize" :
			this.setMinimumTxContainerQueueSizeInvalid();
			break;
		case "minimumRxContainerQueueSize" :
			this.setMinimumRxContainerQueueSizeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute here holds at most one value.
		switch (name) {
		case "length":
			return true;
		case "metaDataLength":
			return true;
		case "hasDynamicLength":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "containerTimeout" :
			return true;
		case "containerTrigger" :
			return true;
		case "headerType" :
			return true;
		case "rxAcceptContainedIPdu" :
			return true;
		case "thresholdSize" :
			return true;
		case "unusedBitPattern" :
			return true;
		case "minimumTxContainerQueueSize" :
			return true;
		case "minimumRxContainerQueueSize" :
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// The types here match the casts in modelAddAttribute once boxed.
		switch (name) {
		case "length" :
			return long.class;
		case "metaDataLength" :
			return long.class;
		case "hasDynamicLength" :
			return boolean.class;
		case "category" :
			return String.class;
		case "uuid" :
			return String.class;
		case "shortName" :
			return String.class;
		case "containerTimeout" :
			return double.class;
		case "containerTrigger" :
			return ContainerIPduTriggerEnum.class;
		case "headerType" :
			return ContainerIPduHeaderTypeEnum.class;
		case "rxAcceptContainedIPdu" :
			return RxAcceptContainedIPduEnum.class;
		case "thresholdSize" :
			return long.class;
		case "unusedBitPattern" :
			return long.class;
		case "minimumTxContainerQueueSize" :
			return long.class;
		case "minimumRxContainerQueueSize" :
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/*
	 * Verification and custom attribute definitions
	 */
	
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// A compatible verifier checks the inherited part, then this container, then each
		// triggering props child when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyContainerIPdu(this, status);
			if (recursive) {
				for (IContainedIPduProps child : this.getContainedIPduTriggeringPropss_()) {
					child.verify(verifier, true, status);
				}
			}
		} else
		if (verifier == null) {
			// With no verifier, or with an incompatible one, nothing is checked, and a status
			// entry naming this class is added if a status collector is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPdu"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPdu"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ContainerIPdu.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "ContainerIPdu");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "ContainerIPdu", attributeName);
	}
}
