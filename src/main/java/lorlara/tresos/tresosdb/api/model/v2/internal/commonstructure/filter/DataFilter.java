/*
 * DataFilter stores a filter entity in one row of table CMN2_DataFilter and links it one-to-one to
 * one of five owner kinds: a nonqueued receiver or sender com spec, a transmission mode condition,
 * a signal port, or signal service translation element props. The filter has seven optional scalar
 * attributes: type, mask, min, max, x, period and offset. The static dbClassLoad methods query ids
 * and build or reuse instances through the accessor's PersistentEntityCache, and dbLoad fills the
 * fields from a result row. Every attribute setter calls dbSave, so a change is written as soon as
 * the instance has a database and an id, and m_dbLoop keeps the setters from writing while a row
 * is being read. Owner links load lazily, for all cached filters at once per link kind, and the
 * nonRecursive setters keep both sides of a link consistent; clearing a link deletes the filter's
 * row. The model* methods give generic access to the attributes by name and report no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.DataFilterTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataFilter extends AbstractARObject implements IPersistentEntity, IDataFilter, IConstants,
			IModelElementNames {


   	
	/**
	 * Each scalar attribute is null while unset: the isXValid methods test for null, and the save
	 * paths bind a VARCHAR null for it. Set values are stored as text, the enum by its name and
	 * the numbers by toString, and dbLoad parses them back.
	 */
	protected DataFilterTypeEnum m_dataFilterType;
	protected BigInteger m_mask;
	protected BigInteger m_min;
	protected Long m_period;
	protected BigInteger m_x;
	protected Long m_offset;
	protected BigInteger m_max;
	

	/**
	 * Used by newInstance; all seven attributes and all five owner links start out null.
	 */
	public DataFilter() {
	}
	
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, while dbGetType returns the concrete class; the cache
		// lookups and the per-link loaded flags are keyed on dbGetType.
		return IDataFilter.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return DataFilter.class;
	}
	
    @Deprecated
    public DataFilter(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
    }

    @Deprecated
    public DataFilter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
    }
    
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database is unchanged; the nonRecursive link setters
		// call this with the partner's database every time they link, so relinking within one
		// database does no extra work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of CMN2_DataFilter by id. The statement is cached under its name and built
	 * on first use. The LinkedHashSet keeps query order and holds each cached instance once;
	 * recurse also loads each filter's owner links.
	 */
	public static LinkedHashSet<IDataFilter> dbClassLoadDataFilter(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor	accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement	statement = accessor.getPreparedStatement("DataFilter_selectIds");
		
		if (statement == null) {
			statement = accessor.createPreparedStatement("DataFilter_selectIds",
					accessor.createSelectIds("CMN2_DataFilter","ID",null,null));
		}
		return dbClassLoadDataFilter(tresosDB,statement,null,recurse);
	}

	/**
	 * Builds the by-id statement on every call and binds the id. It returns null, with an error
	 * queued, when binding fails, and also returns null when no row matched.
	 */
	public static IDataFilter dbClassLoadDataFilter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("DataFilter_selectClassById",
				accessor.createSelectRowById("CMN2_DataFilter","ID",null,null));
		
      	try {
    		statement.setLong(1, id);
       	} catch (SQLException e) {
       		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	}

		LinkedHashSet<IDataFilter> loadedClasses = dbClassLoadDataFilter(tresosDB,statement,null,recurse);
	
		// Returns the first of the loaded set, or null when it is empty or null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}		

	/**
	 * Overload that collects no referring-id pairs.
	 */
	public static LinkedHashSet<IDataFilter> dbClassLoadDataFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDataFilter(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Runs the given statement and turns each row into a cached DataFilter. Errors from executing
	 * the query or reading rows are queued on tresosDB instead of thrown, and whatever was
	 * collected so far is returned, which may be an empty set. When referingIds is given, each
	 * entity is paired with the long in its row's last column.
	 */
	public static LinkedHashSet<IDataFilter> dbClassLoadDataFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataFilter>> referingIds) {
		LinkedHashSet<IDataFilter>	classes = new LinkedHashSet<IDataFilter>();
		
		try {
			DatabaseAccessor	accessor = tresosDB.getDatabaseAccessor();
			
			// Holding the accessor's monitor stops other threads that lock it, as dbLoad and the
			// link loaders do, from using the shared accessor while this result set is read.
			synchronized (accessor) {
				ResultSet 	result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
		       		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Index of the last column, which holds the referring id; the value -1 is never
				// read because it is only used when referingIds is non-null.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount(): -1;
			while(result.next()) {
				IDataFilter o = dbClassLoadCreateClassDataFilter(tresosDB, result,attributes);
				// A row whose id could not be read yields null and is skipped; its error is
				// already queued.
				if (o == null) {
					continue;
				}
				classes.add(o);
				
				if (referingIds!=null) {
					// Example: with a four-column result whose fourth column is 17 on this row,
					// the pair (17, o) is added.
					referingIds.add(new Pair<Long,IDataFilter>(new Long(result.getLong(columns)),o));
				}
				}
				result.close();
			}
			//recurse outside of synchronisation block
			if (recurse) {
				for (IDataFilter o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
       		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	

 	/**
 	 * Works as an identity map keyed on the id in column 1: it returns the cached instance when
 	 * there is one. Otherwise it creates one, which runs its own single-row query when attributes
 	 * is null or reads this row otherwise, and registers it so later loads of the same id get the
 	 * same object. It returns null with an error queued when the id column cannot be read.
 	 */
 	private static IDataFilter dbClassLoadCreateClassDataFilter(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
 		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataFilter o = (IDataFilter) accessor.getPersistentEntityCache().getEntity(DataFilter.class,id);
            if (o == null) {
                if (attributes == null) {
                    o = new DataFilter(tresosDB, id);
                } else {
                    o = new DataFilter(tresosDB,id,result,attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
		} catch(SQLException e) {
       		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }	
  
    @Override
	public boolean dbLoad() throws TresosDBException	{
    	// Passing no row makes dbLoad run its own single-row query.
    	return dbLoad(null,null);
    }

	/**
	 * Fills the seven attributes from a row and throws when the id is negative or no database is
	 * set. It returns false, with an error queued, when its own query fails or finds no row, and
	 * true once all seven are read. It goes through the public setters, which call dbSave;
	 * m_dbLoop is true meanwhile, so dbSave returns at once and loading never writes the row back.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException	{
		int idx;
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
               }
        if (m_tresosDB == null) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) {
			boolean ownQuery = false;
			// The caller's row is used only when both the result and the attribute list are
			// supplied; otherwise this method queries the row itself.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataFilter_selectClassSingleAttributes");
				String[] attrs = new String [] {
				"dataFilterType",
				"mask",
				"min",
				"period",
				"x",
				"offset",
				"max"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataFilter_selectClassSingleAttributes", 
											accessor.createSelectRowById("CMN2_DataFilter","ID",null, attrs));
					} 
					// The attribute list now has the same order as attrs, which the select
					// statement was built from, so the index arithmetic below matches the
					// statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves onto this id's row; false means there is no row, and the
					// method returns before any field changes.
					if (result == null || result.next() == false) {
						return false;
					}
					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
		try {
			m_dbLoop = true;               
			
			// Column number = list index + 2, because column 1 holds the id and JDBC counts
			// columns from 1. With the own-query list, "dataFilterType" at index 0 is read from
			// column 2 and "max" at index 6 from column 8.
			idx = attributes.indexOf("dataFilterType") +2;
			
			// A column whose metadata type is SQL NULL marks the attribute invalid. Otherwise the
			// stored name goes through valueOf, which throws IllegalArgumentException for a name
			// the enum lacks.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setDataFilterType(DataFilterTypeEnum.valueOf(result.getString(idx)));
			} else {
				setDataFilterTypeInvalid();
			}
			
			idx = attributes.indexOf("mask") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				// The mask is parsed from its decimal text, so a stored "255" becomes BigInteger
				// 255; text that is not numeric throws NumberFormatException, which is not caught
				// here.
				setMask(new BigInteger(result.getString(idx)));
			} else {
				setMaskInvalid();
			}
			
			idx = attributes.indexOf("min") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setMin(new BigInteger(result.getString(idx)));
			} else {
				setMinInvalid();
			}
			
			idx = attributes.indexOf("period") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				// The period is stored as text and read back with Long.valueOf, so values outside
				// the long range cannot be loaded.
				setPeriod(Long.valueOf(result.getString(idx)));
			} else {
				setPeriodInvalid();
			}
			
			idx = attributes.indexOf("x") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setX(new BigInteger(result.getString(idx)));
			} else {
				setXInvalid();
			}
			
			idx = attributes.indexOf("offset") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setOffset(Long.valueOf(result.getString(idx)));
			} else {
				setOffsetInvalid();
			}
			
			idx = attributes.indexOf("max") +2;
			
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setMax(new BigInteger(result.getString(idx)));
			} else {
				setMaxInvalid();
			}
			
			// Only a result this method opened is closed here; a caller's result belongs to the
			// caller's row loop, which closes it after the last row.
			if (ownQuery) {
				result.close();
			}
		} catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        } finally {
        	// The finally block resets m_dbLoop even when reading throws, so later setter calls
        	// save again.
        	m_dbLoop = false;
        }
        m_customAttributes = null;
		return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all five owner links; each loader returns at once when its slot is already marked
		// loaded in the cache.
		dbLoadNonqueuedReceiverComSpec(false);
		dbLoadTransmissionModeCondition(false);
		dbLoadISignalPort(false);
		dbLoadSignalServiceTranslationElementProps(false);
		dbLoadNonqueuedSenderComSpec(false);
	}
	

	@Override
	public void dbSave() throws TresosDBException {
		// Writes only when a database is set and the id is non-negative. For example, setMask on a
		// fresh new DataFilter() changes the field and touches no database.
		if ((m_tresosDB != null && m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException	{
		// Returns while dbLoad is filling fields, so the setters it calls do not rewrite the row
		// being read.
		if (m_dbLoop == true) {
			return;
		}

		if (tresosDB != null) {
			// A filter already saved in one TresosDB cannot be saved into another; unsaved filters
			// and calls with the same database pass this check.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs must share at least one bit with DB_SAVE_BOTH, or the call is rejected before
		// anything is written.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
			} 
		// Work happens when saving through the filter's own database (a null argument: update or
		// insert depending on the id), when the filter is not yet saved (insert), or when refs is
		// exactly DB_SAVE_ASSOCIATIONS. An explicit database for an already saved filter with
		// other refs writes nothing.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {

			// A null argument means the filter's own database; otherwise the given database is
			// adopted before the insert.
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			} else {
				m_tresosDB = tresosDB;
			}

			// modelGetParent loads the links and returns the first owner. An owner whose database
			// differs from the target, including an owner stored in no database at all, is
			// rejected with CODE_DATABASE; a filter without an owner passes.
			IEntity parentEntity = (IEntity) modelGetParent();
			
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
				}

			{
				
				DatabaseAccessor	accessor = tresosDB.getDatabaseAccessor();
				// An already open transaction is joined. Otherwise one is opened here and
				// committed at the end, and the finally block rolls it back if this call opened it
				// and it is still open. That covers the early returns after a queued error as well
				// as an SQLException.
				boolean				hasTransaction = accessor.hasTransaction();
				
				try {
					if (!hasTransaction) {
						accessor.beginTransaction();
					}
					// The associations-only path needs an existing id and then runs the five link
					// savers, each of which acts only when its link is set.
					if (refs == DB_SAVE_ASSOCIATIONS) {
						if (m_dbId < 0) {
							throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
						}
						dbSaveNonqueuedReceiverComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
						dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
					} else if (m_dbId < 0) {
						// Insert path: the statement is built once and reused by name. Parameters
						// 1 to 7 follow the attribute order dataFilterType, mask, min, period, x,
						// offset, max, and unset attributes are bound as VARCHAR nulls.
						PreparedStatement stmnt = accessor.getPreparedStatement("DataFilter_insertSingleAttributes");
						
						try {
							if (stmnt == null) {
								stmnt = accessor.createPreparedStatement("DataFilter_insertSingleAttributes",
									accessor.createInsertRow("CMN2_DataFilter", null,
							new String[] {
									"dataFilterType",
									"mask",
									"min",
									"period",
									"x",
									"offset",
									"max"
									}));
							}
						
							if (isDataFilterTypeValid()) {
								stmnt.setString(1,getDataFilterType().toString());
							} else {
								stmnt.setNull(1,Types.VARCHAR);
							}
						
							if (isMaskValid()) {
								stmnt.setString(2,getMask().toString());
							} else {
								stmnt.setNull(2,Types.VARCHAR);
							}
						
							if (isMinValid()) {
								stmnt.setString(3,getMin().toString());
							} else {
								stmnt.setNull(3,Types.VARCHAR);
							}
						
							if (isPeriodValid()) {
								stmnt.setString(4,getPeriod().toString());
							} else {
								stmnt.setNull(4,Types.VARCHAR);
							}
						
							if (isXValid()) {
								stmnt.setString(5,getX().toString());
							} else {
								stmnt.setNull(5,Types.VARCHAR);
							}
						
							if (isOffsetValid()) {
								stmnt.setString(6,getOffset().toString());
							} else {
								stmnt.setNull(6,Types.VARCHAR);
							}
						
							if (isMaxValid()) {
								stmnt.setString(7,getMax().toString());
							} else {
								stmnt.setNull(7,Types.VARCHAR);
							}
						
							// Exactly one inserted row is expected. Any other count queues an
							// error and returns, leaving m_dbId negative, and the finally block
							// rolls back a transaction opened here.
							if (accessor.executeUpdate(stmnt) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						
							// Takes the id generated by this insert from the accessor; the id is
							// set before the custom attributes are saved and the entity is added
							// to the cache.
							m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					
						dbSaveCustomAttributes();
					
						accessor.getPersistentEntityCache().addEntity(this);
					
						// Associations are also saved when refs includes that bit, as DB_SAVE_BOTH
						// does from the setters.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveNonqueuedReceiverComSpec(DB_SAVE_ASSOCIATIONS);
							dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
							dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
							dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
							dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
						}
					} else {
					
						// Update path: the same seven parameters in the same order, followed by
						// the id as parameter 8 to select the row.
						PreparedStatement stmnt = accessor.getPreparedStatement("DataFilter_updateSingleAttributes");
					
						try {
							if (stmnt == null) {
								stmnt = accessor.createPreparedStatement("DataFilter_updateSingleAttributes",
											accessor.createUpdateRow("CMN2_DataFilter", "ID", null,																
											new String[] {
												"dataFilterType",
												"mask",
												"min",
												"period",
												"x",
												"offset",
												"max"
											}));
							}
						
							if (isDataFilterTypeValid()) {
								stmnt.setString(1,getDataFilterType().toString());
							} else {
								stmnt.setNull(1,Types.VARCHAR);
							}
						
							if (isMaskValid()) {
								stmnt.setString(2,getMask().toString());
							} else {
								stmnt.setNull(2,Types.VARCHAR);
							}
						
							if (isMinValid()) {
								stmnt.setString(3,getMin().toString());
							} else {
								stmnt.setNull(3,Types.VARCHAR);
							}
						
							if (isPeriodValid()) {
								stmnt.setString(4,getPeriod().toString());
							} else {
								stmnt.setNull(4,Types.VARCHAR);
							}
						
							if (isXValid()) {
								stmnt.setString(5,getX().toString());
							} else {
								stmnt.setNull(5,Types.VARCHAR);
							}
						
							if (isOffsetValid()) {
								stmnt.setString(6,getOffset().toString());
							} else {
								stmnt.setNull(6,Types.VARCHAR);
							}
						
							if (isMaxValid()) {
								stmnt.setString(7,getMax().toString());
							} else {
								stmnt.setNull(7,Types.VARCHAR);
							}
						
							// Example: a filter with m_dbId 42 rewrites all seven columns of row
							// 42 and no other row.
							stmnt.setLong(8, m_dbId);
						
							// A count other than one queues an error and returns without commit,
							// so the finally block rolls back a transaction opened here.
							if (accessor.executeUpdate(stmnt) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_DataFilter"));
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
				} catch(SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} finally {
					if (!hasTransaction && accessor.hasTransaction()) {
						accessor.rollbackTransaction();
					}
				}
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a filter that is not persistent does nothing.
		if (!dbIsPersistent()) {
			return;
		}
				// Each owner link is cleared first so both sides drop it. Clearing a set link goes
				// through the nonRecursive setter's null branch, which calls dbDelete itself; the
				// re-entered unset calls then find their fields already null and return.
				unsetAllNonqueuedReceiverComSpec();
		unsetAllTransmissionModeCondition();
		unsetAllISignalPort();
		unsetAllSignalServiceTranslationElementProps();
		unsetAllNonqueuedSenderComSpec();
		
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
				PreparedStatement stmt2 = accessor.getPreparedStatement("DataFilter_removeSingleAttributes");
				
				if (stmt2 == null) {
					stmt2 = accessor.createPreparedStatement("DataFilter_removeSingleAttributes",
								accessor.deleteRowById("CMN2_DataFilter", "ID"));
				}
				
				stmt2.setLong(1, m_dbId);
				
				// The affected-row count is not checked. A failure to build or run the delete is
				// queued as an error, and a transaction opened here is still committed.
				accessor.executeUpdate(stmt2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	if (!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
        	}
        }

		// After the cache entry is removed and the database and id are cleared, the filter is
		// detached: setters only change memory, and a second dbDelete returns at the first check.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
    public ITresosDBFactory dbGetFactory() {
    	// The factory singleton also supplies the model type used by the custom attribute lookups
    	// at the end of the class.
    	return TresosDBFactory.getInstance();
    }


	/**
	 * The five owner links, filled lazily by the dbLoad* link methods; null means no owner of that
	 * kind. Getters, validity checks and setters all load the link before reading it.
	 */
	private INonqueuedReceiverComSpec m_nonqueuedReceiverComSpec = null;
	private ITransmissionModeCondition m_transmissionModeCondition = null;
	private IISignalPort m_iSignalPort = null;
	private ISignalServiceTranslationElementProps m_signalServiceTranslationElementProps = null;
	private INonqueuedSenderComSpec m_nonqueuedSenderComSpec = null;

   	
    @Override
	public synchronized void setDataFilterType(DataFilterTypeEnum dataFilterType) throws TresosDBException {
		m_dataFilterType = dataFilterType;
		dbSave();
	}
	
	@Override
	public synchronized DataFilterTypeEnum getDataFilterType() {
		return m_dataFilterType;
	}
	
	@Override
	public synchronized DataFilterTypeEnum getValidDataFilterType() throws TresosDBException {
		if (!isDataFilterTypeValid()) {
			throw newInvalidQueryException("DataFilterType");
		}
		
		return getDataFilterType();
	}
	@Override
	public synchronized boolean isDataFilterTypeValid() {
		return m_dataFilterType != null;
	}
	
	@Override
	public synchronized boolean isDataFilterTypeOptional() {
		// Every scalar attribute of this entity reports itself as optional.
		return true;
	}
	@Override
	public synchronized void setDataFilterTypeInvalid() throws TresosDBException {
		m_dataFilterType = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setMask(BigInteger mask) throws TresosDBException {
		m_mask = mask;
		dbSave();
	}
	
	@Override
	public synchronized BigInteger getMask() {
		return m_mask;
	}
	
	@Override
	public synchronized BigInteger getValidMask() throws TresosDBException {
		if (!isMaskValid()) {
			throw newInvalidQueryException("Mask");
		}
		
		return getMask();
	}
	@Override
	public synchronized boolean isMaskValid() {
		return m_mask != null;
	}
	
	@Override
	public synchronized boolean isMaskOptional() {
		return true;
	}
	@Override
	public synchronized void setMaskInvalid() throws TresosDBException {
		m_mask = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setMin(BigInteger min) throws TresosDBException {
		m_min = min;
		dbSave();
	}
	
	@Override
	public synchronized BigInteger getMin() {
		return m_min;
	}
	
	@Override
	public synchronized BigInteger getValidMin() throws TresosDBException {
		if (!isMinValid()) {
			throw newInvalidQueryException("Min");
		}
		
		return getMin();
	}
	@Override
	public synchronized boolean isMinValid() {
		return m_min != null;
	}
	
	@Override
	public synchronized boolean isMinOptional() {
		return true;
	}
	@Override
	public synchronized void setMinInvalid() throws TresosDBException {
		m_min = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setPeriod(Long period) throws TresosDBException {
		m_period = period;
		dbSave();
	}
	
	@Override
	public synchronized Long getPeriod() {
		return m_period;
	}
	
	@Override
	public synchronized Long getValidPeriod() throws TresosDBException {
		if (!isPeriodValid()) {
			throw newInvalidQueryException("Period");
		}
		
		return getPeriod();
	}
	@Override
	public synchronized boolean isPeriodValid() {
		return m_period != null;
	}
	
	@Override
	public synchronized boolean isPeriodOptional() {
		return true;
	}
	@Override
	public synchronized void setPeriodInvalid() throws TresosDBException {
		m_period = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setX(BigInteger x) throws TresosDBException {
		m_x = x;
		dbSave();
	}
	
	@Override
	public synchronized BigInteger getX() {
		return m_x;
	}
	
	@Override
	public synchronized BigInteger getValidX() throws TresosDBException {
		if (!isXValid()) {
			throw newInvalidQueryException("X");
		}
		
		return getX();
	}
	@Override
	public synchronized boolean isXValid() {
		return m_x != null;
	}
	
	@Override
	public synchronized boolean isXOptional() {
		return true;
	}
	@Override
	public synchronized void setXInvalid() throws TresosDBException {
		m_x = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setOffset(Long offset) throws TresosDBException {
		m_offset = offset;
		dbSave();
	}
	
	@Override
	public synchronized Long getOffset() {
		return m_offset;
	}
	
	@Override
	public synchronized Long getValidOffset() throws TresosDBException {
		if (!isOffsetValid()) {
			throw newInvalidQueryException("Offset");
		}
		
		return getOffset();
	}
	@Override
	public synchronized boolean isOffsetValid() {
		return m_offset != null;
	}
	
	@Override
	public synchronized boolean isOffsetOptional() {
		return true;
	}
	@Override
	public synchronized void setOffsetInvalid() throws TresosDBException {
		m_offset = null;
		dbSave();
	}
    
    
   	
    @Override
	public synchronized void setMax(BigInteger max) throws TresosDBException {
		m_max = max;
		dbSave();
	}
	
	@Override
	public synchronized BigInteger getMax() {
		return m_max;
	}
	
	@Override
	public synchronized BigInteger getValidMax() throws TresosDBException {
		if (!isMaxValid()) {
			throw newInvalidQueryException("Max");
		}
		
		return getMax();
	}
	@Override
	public synchronized boolean isMaxValid() {
		return m_max != null;
	}
	
	@Override
	public synchronized boolean isMaxOptional() {
		return true;
	}
	@Override
	public synchronized void setMaxInvalid() throws TresosDBException {
		m_max = null;
		dbSave();
	}
    

    /**
     * TresosDBException is unchecked (modelAddChild throws it without declaring it), so this
     * wrapper needs no throws clause.
     */
    protected void setNonqueuedReceiverComSpec_(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) {
    	setNonqueuedReceiverComSpec(nonqueuedReceiverComSpec);
    }
    
    /**
     * Loads the link first; the cast requires the stored object to be a NonqueuedReceiverComSpec,
     * and null passes through.
     */
    protected NonqueuedReceiverComSpec getNonqueuedReceiverComSpec_() {
        dbLoadNonqueuedReceiverComSpec(false);
        return (NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpec;
    }

	@Override
	public void setNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException	{
		dbLoadNonqueuedReceiverComSpec(false);
		if (m_nonqueuedReceiverComSpec == nonqueuedReceiverComSpec) {
			return;
		}

		checkSetNonqueuedReceiverComSpec(nonqueuedReceiverComSpec);

		nonRecursiveSetNonqueuedReceiverComSpec(nonqueuedReceiverComSpec);
	}

	/**
	 * Changes this side and updates the partner through its own nonRecursive setter, so the two
	 * objects never call each other back in a loop. The old partner drops its filter first. A null
	 * argument deletes this filter from the database and detaches it. A non-null partner first
	 * releases any filter it held, then points at this one, and this filter adopts the partner's
	 * database.
	 */
	public void nonRecursiveSetNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException {
		dbLoadNonqueuedReceiverComSpec(false);
		if (m_nonqueuedReceiverComSpec == nonqueuedReceiverComSpec) {
			return;
		}

		INonqueuedReceiverComSpec old = m_nonqueuedReceiverComSpec;
		
		// The old partner's reference is cleared first, so after the switch it no longer names
		// this filter.
		if (old instanceof NonqueuedReceiverComSpec) {
			((NonqueuedReceiverComSpec) old).nonRecursiveSetFilter(null);
		}
		
		// Clearing the link removes the filter's row: dbUnset calls dbDelete, and dbDelete's own
		// unset call re-enters and returns at the identity check because the field is already
		// null.
		if (nonqueuedReceiverComSpec == null) {
			m_nonqueuedReceiverComSpec = null;
				
			dbUnsetNonqueuedReceiverComSpec(old);
			
			// cleanup db if neccessary
			dbSetTresosDB(null);
		}
		
		m_nonqueuedReceiverComSpec = nonqueuedReceiverComSpec;
			
		if (m_nonqueuedReceiverComSpec != null) {
			// A partner that already holds another filter releases it first, which keeps the link
			// one-to-one. Example: spec S holds F1 and F2 is linked to S: F1's link is cleared
			// through the null branch, which deletes F1's row, and then S points to F2.
			if (m_nonqueuedReceiverComSpec.getFilter() instanceof DataFilter ) {
				((DataFilter) m_nonqueuedReceiverComSpec.getFilter()).nonRecursiveSetNonqueuedReceiverComSpec(null);
			}
			
			if (m_nonqueuedReceiverComSpec instanceof NonqueuedReceiverComSpec) {
				((NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpec).nonRecursiveSetFilter(this);
			}

			// Adopts the partner's database, which may be null if the partner is detached, and
			// then runs the association hook.
			dbSetTresosDB(m_nonqueuedReceiverComSpec.dbGetTresosDB());
			dbSetNonqueuedReceiverComSpec(m_nonqueuedReceiverComSpec);
		}
	}
	
	
	/**
	 * Checks only non-null targets. A filter that is in a database but has no owner cannot gain
	 * one, and a link to an entity in a different TresosDB is refused; both checks are skipped
	 * while this filter has no database. modelHasParent loads all five links.
	 */
	private void checkSetNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException {
		if (nonqueuedReceiverComSpec == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		if (dbGetTresosDB() != null && nonqueuedReceiverComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nonqueuedReceiverComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	

	/**
	 * Called by dbDelete to drop this link before the row is removed.
	 */
	protected void unsetAllNonqueuedReceiverComSpec() throws TresosDBException {
		setNonqueuedReceiverComSpec(null);
	}
	

	@Override
	public INonqueuedReceiverComSpec getNonqueuedReceiverComSpec() throws TresosDBException	{
		dbLoadNonqueuedReceiverComSpec(false);
		return m_nonqueuedReceiverComSpec;
	}


	@Override
	public INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpec() throws TresosDBException {
		// Throws when no receiver com spec is linked; otherwise returns the same object as the
		// plain getter.
		if (!isNonqueuedReceiverComSpecValid()) {
			throw newInvalidQueryException("NonqueuedReceiverComSpec");
		}

		return getNonqueuedReceiverComSpec();
	}
	

	@Override
	public boolean isNonqueuedReceiverComSpecValid() throws TresosDBException {
		dbLoadNonqueuedReceiverComSpec(false);
		return m_nonqueuedReceiverComSpec != null;
	}


	@Override
	public boolean isNonqueuedReceiverComSpecOptional() {
		return true;
	}
	
	
	private void dbSetNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) throws TresosDBException {
		dbSetNonqueuedReceiverComSpec(nonqueuedReceiverComSpec, DB_SAVE_BOTH);
	}

	private void dbSetNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, int ref) throws TresosDBException {
		return;
	}
	
	
	/**
	 * The argument is not used: unlinking a filter deletes the filter itself.
	 */
	private void dbUnsetNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec) {
		dbDelete();
	}
	
	
	/**
	 * Lazy loader for cache slot 0. One join query pairs every filter id with its referring
	 * receiver com spec, so the first call fills this link on all cached filters at once, and
	 * later calls return without querying unless recurse is true. Errors are queued, not thrown,
	 * and the slot then stays unloaded, so the next call retries.
	 */
	protected void dbLoadNonqueuedReceiverComSpec(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),0)) {
				return;
			}
				
			// Column names of the joined com-spec table, handed with the query to that class's
			// loader so it can build the com-spec entities.
			List<String>	dbLoadAttributesNonqueuedReceiverComSpec = Arrays.asList(
			"handleOutOfRange",
			"usesEndToEndProtection",
			"maxDeltaCounterInit",
			"handleOutOfRangeStatus",
			"maxNoNewOrRepeatedData",
			"syncCounterInit",
			"dataUpdatePeriod",
			"aliveTimeout",
			"handleTimeoutType",
			"handleNeverReceived",
			"enableUpdate",
			"handleDataStatus"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("DataFilter_dbLoadNonqueuedReceiverComSpec");

			try {
				if (query == null) {
					// Joins SWC2_RPortComSpec (with its RPortComSpec_Type column) to
					// CMN2_DataFilter through DataFilter_NonqueuedReceiverComSpec_ID; the
					// statement is built once and cached by name.
					query = accessor.createPreparedStatement("DataFilter_dbLoadNonqueuedReceiverComSpec",accessor.createSelectIdsFromJoin(
							"SWC2_RPortComSpec", "ID", "RPortComSpec_Type",
							"CMN2_DataFilter", "ID", "DataFilter_NonqueuedReceiverComSpec_ID",
							dbLoadAttributesNonqueuedReceiverComSpec.toArray(new String[dbLoadAttributesNonqueuedReceiverComSpec.size()])));
				}
		
				List<Pair<Long,INonqueuedReceiverComSpec>>	referencedIds = new ArrayList<Pair<Long,INonqueuedReceiverComSpec>>();
				NonqueuedReceiverComSpec.dbClassLoadNonqueuedReceiverComSpec(m_tresosDB,query,dbLoadAttributesNonqueuedReceiverComSpec, recurse, referencedIds); // force load of referenced
				// Cleared before distribution so that if no row names this filter, its link ends
				// up null rather than stale.
				m_nonqueuedReceiverComSpec = null; // erase loops
				
				boolean isDbClassLoadDataFilter = false;
				for (Pair<Long,INonqueuedReceiverComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					// Example: for pairs (17, S1) and (23, S2), the cached filters 17 and 23
					// receive S1 and S2 as their receiver com spec.
					IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						// A filter missing from the cache triggers one bulk load of all filters,
						// without recursion, per call; after that single load, any later miss is
						// not looked up again and that pair is skipped.
						if (!isDbClassLoadDataFilter) {
							dbClassLoadDataFilter(m_tresosDB,false);
							isDbClassLoadDataFilter = true;
							other = (IDataFilter)cache.getEntity(dbGetType(), id);
						}
					}
					
					if (other instanceof DataFilter) {
						((DataFilter)other).m_nonqueuedReceiverComSpec = referencedId.getLast();
					}
					
				}
				// The slot is marked loaded only after every pair has been distributed.
				cache.setLoaded(dbGetType(),0);
			} catch(TresosDBException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	/**
	 * Called by dbSave for associations; acts only when this filter is persistent and the link is
	 * set.
	 */
	protected void dbSaveNonqueuedReceiverComSpec(int ref) throws TresosDBException	{
		if (dbIsPersistent()) {
			if (m_nonqueuedReceiverComSpec != null) {
				dbSetNonqueuedReceiverComSpec(m_nonqueuedReceiverComSpec,ref);
			}
		}
	}


    protected void setTransmissionModeCondition_(ITransmissionModeCondition transmissionModeCondition) {
    	setTransmissionModeCondition(transmissionModeCondition);
    }
    
    protected TransmissionModeCondition getTransmissionModeCondition_() {
        dbLoadTransmissionModeCondition(false);
        return (TransmissionModeCondition) m_transmissionModeCondition;
    }

	@Override
	public void setTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException	{
		dbLoadTransmissionModeCondition(false);
		if (m_transmissionModeCondition == transmissionModeCondition) {
			return;
		}

		checkSetTransmissionModeCondition(transmissionModeCondition);

		nonRecursiveSetTransmissionModeCondition(transmissionModeCondition);
	}

	/**
	 * The same one-sided update order as the receiver link: release the old condition, delete on
	 * null, otherwise take the condition from any previous filter and adopt its database.
	 */
	public void nonRecursiveSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
		dbLoadTransmissionModeCondition(false);
		if (m_transmissionModeCondition == transmissionModeCondition) {
			return;
		}

		ITransmissionModeCondition old = m_transmissionModeCondition;
		
		if (old instanceof TransmissionModeCondition) {
			((TransmissionModeCondition) old).nonRecursiveSetDataFilter(null);
		}
		
		// Unlinking the transmission mode condition deletes this filter's row and detaches it from
		// its database.
		if (transmissionModeCondition == null) {
			m_transmissionModeCondition = null;
				
			dbUnsetTransmissionModeCondition(old);
			
			// cleanup db if neccessary
			dbSetTresosDB(null);
		}
		
		m_transmissionModeCondition = transmissionModeCondition;
			
		if (m_transmissionModeCondition != null) {
			// A condition already tied to another filter releases it, and that filter's row is
			// deleted through its own null branch.
			if (m_transmissionModeCondition.getDataFilter() instanceof DataFilter ) {
				((DataFilter) m_transmissionModeCondition.getDataFilter()).nonRecursiveSetTransmissionModeCondition(null);
			}
			
			if (m_transmissionModeCondition instanceof TransmissionModeCondition) {
				((TransmissionModeCondition) m_transmissionModeCondition).nonRecursiveSetDataFilter(this);
			}

			dbSetTresosDB(m_transmissionModeCondition.dbGetTresosDB());
			dbSetTransmissionModeCondition(m_transmissionModeCondition);
		}
	}
	
	
	/**
	 * The same root-entity and same-database rules as for the other links, applied to transmission
	 * mode conditions.
	 */
	private void checkSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
		if (transmissionModeCondition == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		if (dbGetTresosDB() != null && transmissionModeCondition.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	

	protected void unsetAllTransmissionModeCondition() throws TresosDBException {
		setTransmissionModeCondition(null);
	}
	

	@Override
	public ITransmissionModeCondition getTransmissionModeCondition() throws TresosDBException	{
		dbLoadTransmissionModeCondition(false);
		return m_transmissionModeCondition;
	}


	@Override
	public ITransmissionModeCondition getValidTransmissionModeCondition() throws TresosDBException {
		if (!isTransmissionModeConditionValid()) {
			throw newInvalidQueryException("TransmissionModeCondition");
		}

		return getTransmissionModeCondition();
	}
	

	@Override
	public boolean isTransmissionModeConditionValid() throws TresosDBException {
		dbLoadTransmissionModeCondition(false);
		return m_transmissionModeCondition != null;
	}


	@Override
	public boolean isTransmissionModeConditionOptional() {
		return true;
	}
	
	
	private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
		dbSetTransmissionModeCondition(transmissionModeCondition, DB_SAVE_BOTH);
	}

	private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, int ref) throws TresosDBException {
		return;
	}
	
	
	private void dbUnsetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) {
		dbDelete();
	}
	
	
	/**
	 * Lazy loader for cache slot 1. The join reads no extra condition columns, because the
	 * attribute list is empty, and SYS2_TransmissionModeCondition is joined without a type column.
	 */
	protected void dbLoadTransmissionModeCondition(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),1)) {
				return;
			}
				
			List<String>	dbLoadAttributesTransmissionModeCondition = Arrays.asList(
			);
			
			PreparedStatement query = accessor.getPreparedStatement("DataFilter_dbLoadTransmissionModeCondition");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataFilter_dbLoadTransmissionModeCondition",accessor.createSelectIdsFromJoin(
							"SYS2_TransmissionModeCondition", "ID", null,
							"CMN2_DataFilter", "ID", "DataFilter_TransmissionModeCondition_ID",
							dbLoadAttributesTransmissionModeCondition.toArray(new String[dbLoadAttributesTransmissionModeCondition.size()])));
				}
		
				List<Pair<Long,ITransmissionModeCondition>>	referencedIds = new ArrayList<Pair<Long,ITransmissionModeCondition>>();
				TransmissionModeCondition.dbClassLoadTransmissionModeCondition(m_tresosDB,query,dbLoadAttributesTransmissionModeCondition, recurse, referencedIds); // force load of referenced
				// Resets this filter's own link so that a filter no longer referenced ends up with
				// null.
				m_transmissionModeCondition = null; // erase loops
				
				boolean isDbClassLoadDataFilter = false;
				for (Pair<Long,ITransmissionModeCondition> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						// At most one bulk reload of all filters per call, as in the other
						// loaders.
						if (!isDbClassLoadDataFilter) {
							dbClassLoadDataFilter(m_tresosDB,false);
							isDbClassLoadDataFilter = true;
							other = (IDataFilter)cache.getEntity(dbGetType(), id);
						}
					}
					
					if (other instanceof DataFilter) {
						((DataFilter)other).m_transmissionModeCondition = referencedId.getLast();
					}
					
				}
				// Marks slot 1 loaded so that later getters skip the join.
				cache.setLoaded(dbGetType(),1);
			} catch(TresosDBException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	protected void dbSaveTransmissionModeCondition(int ref) throws TresosDBException	{
		if (dbIsPersistent()) {
			if (m_transmissionModeCondition != null) {
				dbSetTransmissionModeCondition(m_transmissionModeCondition,ref);
			}
		}
	}


    protected void setISignalPort_(IISignalPort iSignalPort) {
    	setISignalPort(iSignalPort);
    }
    
    /**
     * The cast requires the linked port to be the concrete ISignalPort class; null passes through.
     */
    protected ISignalPort getISignalPort_() {
        dbLoadISignalPort(false);
        return (ISignalPort) m_iSignalPort;
    }

	@Override
	public void setISignalPort(IISignalPort iSignalPort) throws TresosDBException	{
		dbLoadISignalPort(false);
		if (m_iSignalPort == iSignalPort) {
			return;
		}

		checkSetISignalPort(iSignalPort);

		nonRecursiveSetISignalPort(iSignalPort);
	}

	/**
	 * Old port released, a null port deletes this filter, and a new port is taken from any filter
	 * that held it before.
	 */
	public void nonRecursiveSetISignalPort(IISignalPort iSignalPort) throws TresosDBException {
		dbLoadISignalPort(false);
		if (m_iSignalPort == iSignalPort) {
			return;
		}

		IISignalPort old = m_iSignalPort;
		
		if (old instanceof ISignalPort) {
			((ISignalPort) old).nonRecursiveSetDataFilter(null);
		}
		
		if (iSignalPort == null) {
			m_iSignalPort = null;
				
			dbUnsetISignalPort(old);
			
			// cleanup db if neccessary
			dbSetTresosDB(null);
		}
		
		m_iSignalPort = iSignalPort;
			
		if (m_iSignalPort != null) {
			// A port's previous filter is unlinked here and therefore deleted, so each port keeps
			// one filter.
			if (m_iSignalPort.getDataFilter() instanceof DataFilter ) {
				((DataFilter) m_iSignalPort.getDataFilter()).nonRecursiveSetISignalPort(null);
			}
			
			if (m_iSignalPort instanceof ISignalPort) {
				((ISignalPort) m_iSignalPort).nonRecursiveSetDataFilter(this);
			}

			dbSetTresosDB(m_iSignalPort.dbGetTresosDB());
			dbSetISignalPort(m_iSignalPort);
		}
	}
	
	
	/**
	 * Rejects signal ports from another TresosDB, and any new owner for a stored filter without an
	 * owner.
	 */
	private void checkSetISignalPort(IISignalPort iSignalPort) throws TresosDBException {
		if (iSignalPort == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		if (dbGetTresosDB() != null && iSignalPort.dbGetTresosDB() != null && dbGetTresosDB() != iSignalPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	

	protected void unsetAllISignalPort() throws TresosDBException {
		setISignalPort(null);
	}
	

	@Override
	public IISignalPort getISignalPort() throws TresosDBException	{
		dbLoadISignalPort(false);
		return m_iSignalPort;
	}


	@Override
	public IISignalPort getValidISignalPort() throws TresosDBException {
		if (!isISignalPortValid()) {
			throw newInvalidQueryException("ISignalPort");
		}

		return getISignalPort();
	}
	

	@Override
	public boolean isISignalPortValid() throws TresosDBException {
		dbLoadISignalPort(false);
		return m_iSignalPort != null;
	}


	@Override
	public boolean isISignalPortOptional() {
		return true;
	}
	
	
	private void dbSetISignalPort(IISignalPort iSignalPort) throws TresosDBException {
		dbSetISignalPort(iSignalPort, DB_SAVE_BOTH);
	}

	private void dbSetISignalPort(IISignalPort iSignalPort, int ref) throws TresosDBException {
		return;
	}
	
	
	private void dbUnsetISignalPort(IISignalPort iSignalPort) {
		dbDelete();
	}
	
	
	/**
	 * Lazy loader for cache slot 2. It joins SYS2_CommConnectorPort (with its
	 * CommConnectorPort_Type column) through DataFilter_ISignalPort_ID and reads seven port
	 * columns with each row.
	 */
	protected void dbLoadISignalPort(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),2)) {
				return;
			}
				
			List<String>	dbLoadAttributesISignalPort = Arrays.asList(
			"communicationDirection",
			"category",
			"uuid",
			"shortName",
			"timeout",
			"firstTimeout",
			"handleInvalid"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("DataFilter_dbLoadISignalPort");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataFilter_dbLoadISignalPort",accessor.createSelectIdsFromJoin(
							"SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type",
							"CMN2_DataFilter", "ID", "DataFilter_ISignalPort_ID",
							dbLoadAttributesISignalPort.toArray(new String[dbLoadAttributesISignalPort.size()])));
				}
		
				List<Pair<Long,IISignalPort>>	referencedIds = new ArrayList<Pair<Long,IISignalPort>>();
				ISignalPort.dbClassLoadISignalPort(m_tresosDB,query,dbLoadAttributesISignalPort, recurse, referencedIds); // force load of referenced
				// Each filter's own port link is reset here before the pairs are assigned.
				m_iSignalPort = null; // erase loops
				
				boolean isDbClassLoadDataFilter = false;
				for (Pair<Long,IISignalPort> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						if (!isDbClassLoadDataFilter) {
							dbClassLoadDataFilter(m_tresosDB,false);
							isDbClassLoadDataFilter = true;
							other = (IDataFilter)cache.getEntity(dbGetType(), id);
						}
					}
					
					if (other instanceof DataFilter) {
						((DataFilter)other).m_iSignalPort = referencedId.getLast();
					}
					
				}
				// Slot 2 is set only on success; a queued error leaves it clear so the next access
				// retries.
				cache.setLoaded(dbGetType(),2);
			} catch(TresosDBException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	protected void dbSaveISignalPort(int ref) throws TresosDBException	{
		if (dbIsPersistent()) {
			if (m_iSignalPort != null) {
				dbSetISignalPort(m_iSignalPort,ref);
			}
		}
	}


    protected void setSignalServiceTranslationElementProps_(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) {
    	setSignalServiceTranslationElementProps(signalServiceTranslationElementProps);
    }
    
    protected SignalServiceTranslationElementProps getSignalServiceTranslationElementProps_() {
        dbLoadSignalServiceTranslationElementProps(false);
        return (SignalServiceTranslationElementProps) m_signalServiceTranslationElementProps;
    }

	@Override
	public void setSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException	{
		dbLoadSignalServiceTranslationElementProps(false);
		if (m_signalServiceTranslationElementProps == signalServiceTranslationElementProps) {
			return;
		}

		checkSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps);

		nonRecursiveSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps);
	}

	/**
	 * Release the old props, delete on null, otherwise take the props away from their previous
	 * filter, point them here and adopt their database.
	 */
	public void nonRecursiveSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
		dbLoadSignalServiceTranslationElementProps(false);
		if (m_signalServiceTranslationElementProps == signalServiceTranslationElementProps) {
			return;
		}

		ISignalServiceTranslationElementProps old = m_signalServiceTranslationElementProps;
		
		if (old instanceof SignalServiceTranslationElementProps) {
			((SignalServiceTranslationElementProps) old).nonRecursiveSetFilter(null);
		}
		
		if (signalServiceTranslationElementProps == null) {
			m_signalServiceTranslationElementProps = null;
				
			dbUnsetSignalServiceTranslationElementProps(old);
			
			// cleanup db if neccessary
			dbSetTresosDB(null);
		}
		
		m_signalServiceTranslationElementProps = signalServiceTranslationElementProps;
			
		if (m_signalServiceTranslationElementProps != null) {
			if (m_signalServiceTranslationElementProps.getFilter() instanceof DataFilter ) {
				((DataFilter) m_signalServiceTranslationElementProps.getFilter()).nonRecursiveSetSignalServiceTranslationElementProps(null);
			}
			
			if (m_signalServiceTranslationElementProps instanceof SignalServiceTranslationElementProps) {
				((SignalServiceTranslationElementProps) m_signalServiceTranslationElementProps).nonRecursiveSetFilter(this);
			}

			dbSetTresosDB(m_signalServiceTranslationElementProps.dbGetTresosDB());
			dbSetSignalServiceTranslationElementProps(m_signalServiceTranslationElementProps);
		}
	}
	
	
	/**
	 * The props must share this filter's database when both are stored, and a stored filter
	 * without an owner cannot gain one.
	 */
	private void checkSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
		if (signalServiceTranslationElementProps == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		if (dbGetTresosDB() != null && signalServiceTranslationElementProps.dbGetTresosDB() != null && dbGetTresosDB() != signalServiceTranslationElementProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	

	protected void unsetAllSignalServiceTranslationElementProps() throws TresosDBException {
		setSignalServiceTranslationElementProps(null);
	}
	

	@Override
	public ISignalServiceTranslationElementProps getSignalServiceTranslationElementProps() throws TresosDBException	{
		dbLoadSignalServiceTranslationElementProps(false);
		return m_signalServiceTranslationElementProps;
	}


	@Override
	public ISignalServiceTranslationElementProps getValidSignalServiceTranslationElementProps() throws TresosDBException {
		if (!isSignalServiceTranslationElementPropsValid()) {
			throw newInvalidQueryException("SignalServiceTranslationElementProps");
		}

		return getSignalServiceTranslationElementProps();
	}
	

	@Override
	public boolean isSignalServiceTranslationElementPropsValid() throws TresosDBException {
		dbLoadSignalServiceTranslationElementProps(false);
		return m_signalServiceTranslationElementProps != null;
	}


	@Override
	public boolean isSignalServiceTranslationElementPropsOptional() {
		return true;
	}
	
	
	private void dbSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException {
		dbSetSignalServiceTranslationElementProps(signalServiceTranslationElementProps, DB_SAVE_BOTH);
	}

	private void dbSetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, int ref) throws TresosDBException {
		return;
	}
	
	
	private void dbUnsetSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) {
		dbDelete();
	}
	
	
	/**
	 * Lazy loader for cache slot 3. It joins CMN2_SignalServiceTranslationElementProps, without a
	 * type column, through DataFilter_SignalServiceTranslationElementProps_ID and reads four props
	 * columns.
	 */
	protected void dbLoadSignalServiceTranslationElementProps(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),3)) {
				return;
			}
				
			List<String>	dbLoadAttributesSignalServiceTranslationElementProps = Arrays.asList(
			"category",
			"uuid",
			"shortName",
			"transmissionTrigger"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("DataFilter_dbLoadSignalServiceTranslationElementProps");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataFilter_dbLoadSignalServiceTranslationElementProps",accessor.createSelectIdsFromJoin(
							"CMN2_SignalServiceTranslationElementProps", "ID", null,
							"CMN2_DataFilter", "ID", "DataFilter_SignalServiceTranslationElementProps_ID",
							dbLoadAttributesSignalServiceTranslationElementProps.toArray(new String[dbLoadAttributesSignalServiceTranslationElementProps.size()])));
				}
		
				List<Pair<Long,ISignalServiceTranslationElementProps>>	referencedIds = new ArrayList<Pair<Long,ISignalServiceTranslationElementProps>>();
				SignalServiceTranslationElementProps.dbClassLoadSignalServiceTranslationElementProps(m_tresosDB,query,dbLoadAttributesSignalServiceTranslationElementProps, recurse, referencedIds); // force load of referenced
				m_signalServiceTranslationElementProps = null; // erase loops
				
				boolean isDbClassLoadDataFilter = false;
				for (Pair<Long,ISignalServiceTranslationElementProps> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						if (!isDbClassLoadDataFilter) {
							dbClassLoadDataFilter(m_tresosDB,false);
							isDbClassLoadDataFilter = true;
							other = (IDataFilter)cache.getEntity(dbGetType(), id);
						}
					}
					
					if (other instanceof DataFilter) {
						((DataFilter)other).m_signalServiceTranslationElementProps = referencedId.getLast();
					}
					
				}
				// Marks slot 3 loaded once all filters have their props link.
				cache.setLoaded(dbGetType(),3);
			} catch(TresosDBException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	protected void dbSaveSignalServiceTranslationElementProps(int ref) throws TresosDBException	{
		if (dbIsPersistent()) {
			if (m_signalServiceTranslationElementProps != null) {
				dbSetSignalServiceTranslationElementProps(m_signalServiceTranslationElementProps,ref);
			}
		}
	}


    protected void setNonqueuedSenderComSpec_(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
    	setNonqueuedSenderComSpec(nonqueuedSenderComSpec);
    }
    
    protected NonqueuedSenderComSpec getNonqueuedSenderComSpec_() {
        dbLoadNonqueuedSenderComSpec(false);
        return (NonqueuedSenderComSpec) m_nonqueuedSenderComSpec;
    }

	@Override
	public void setNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException	{
		dbLoadNonqueuedSenderComSpec(false);
		if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) {
			return;
		}

		checkSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);

		nonRecursiveSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);
	}

	/**
	 * One-sided update for the sender link: the old com spec forgets this filter, a null argument
	 * deletes the filter, and a new com spec's earlier filter is released first.
	 */
	public void nonRecursiveSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {
		dbLoadNonqueuedSenderComSpec(false);
		if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) {
			return;
		}

		INonqueuedSenderComSpec old = m_nonqueuedSenderComSpec;
		
		if (old instanceof NonqueuedSenderComSpec) {
			((NonqueuedSenderComSpec) old).nonRecursiveSetDataFilter(null);
		}
		
		if (nonqueuedSenderComSpec == null) {
			m_nonqueuedSenderComSpec = null;
				
			dbUnsetNonqueuedSenderComSpec(old);
			
			// cleanup db if neccessary
			dbSetTresosDB(null);
		}
		
		m_nonqueuedSenderComSpec = nonqueuedSenderComSpec;
			
		if (m_nonqueuedSenderComSpec != null) {
			if (m_nonqueuedSenderComSpec.getDataFilter() instanceof DataFilter ) {
				((DataFilter) m_nonqueuedSenderComSpec.getDataFilter()).nonRecursiveSetNonqueuedSenderComSpec(null);
			}
			
			if (m_nonqueuedSenderComSpec instanceof NonqueuedSenderComSpec) {
				((NonqueuedSenderComSpec) m_nonqueuedSenderComSpec).nonRecursiveSetDataFilter(this);
			}

			dbSetTresosDB(m_nonqueuedSenderComSpec.dbGetTresosDB());
			dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec);
		}
	}
	
	
	/**
	 * Same-database and root-entity checks for sender com specs.
	 */
	private void checkSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {
		if (nonqueuedSenderComSpec == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		if (dbGetTresosDB() != null && nonqueuedSenderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nonqueuedSenderComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	

	protected void unsetAllNonqueuedSenderComSpec() throws TresosDBException {
		setNonqueuedSenderComSpec(null);
	}
	

	@Override
	public INonqueuedSenderComSpec getNonqueuedSenderComSpec() throws TresosDBException	{
		dbLoadNonqueuedSenderComSpec(false);
		return m_nonqueuedSenderComSpec;
	}


	@Override
	public INonqueuedSenderComSpec getValidNonqueuedSenderComSpec() throws TresosDBException {
		if (!isNonqueuedSenderComSpecValid()) {
			throw newInvalidQueryException("NonqueuedSenderComSpec");
		}

		return getNonqueuedSenderComSpec();
	}
	

	@Override
	public boolean isNonqueuedSenderComSpecValid() throws TresosDBException {
		dbLoadNonqueuedSenderComSpec(false);
		return m_nonqueuedSenderComSpec != null;
	}


	@Override
	public boolean isNonqueuedSenderComSpecOptional() {
		return true;
	}
	
	
	private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {
		dbSetNonqueuedSenderComSpec(nonqueuedSenderComSpec, DB_SAVE_BOTH);
	}

	private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, int ref) throws TresosDBException {
		return;
	}
	
	
	private void dbUnsetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
		dbDelete();
	}
	
	
	/**
	 * Lazy loader for cache slot 4. It joins SWC2_PPortComSpec (with its PPortComSpec_Type column)
	 * through DataFilter_NonqueuedSenderComSpec_ID and reads three com-spec columns.
	 */
	protected void dbLoadNonqueuedSenderComSpec(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor	accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),4)) {
				return;
			}
				
			List<String>	dbLoadAttributesNonqueuedSenderComSpec = Arrays.asList(
			"handleOutOfRange",
			"usesEndToEndProtection",
			"dataUpdatePeriod"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("DataFilter_dbLoadNonqueuedSenderComSpec");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataFilter_dbLoadNonqueuedSenderComSpec",accessor.createSelectIdsFromJoin(
							"SWC2_PPortComSpec", "ID", "PPortComSpec_Type",
							"CMN2_DataFilter", "ID", "DataFilter_NonqueuedSenderComSpec_ID",
							dbLoadAttributesNonqueuedSenderComSpec.toArray(new String[dbLoadAttributesNonqueuedSenderComSpec.size()])));
				}
		
				List<Pair<Long,INonqueuedSenderComSpec>>	referencedIds = new ArrayList<Pair<Long,INonqueuedSenderComSpec>>();
				NonqueuedSenderComSpec.dbClassLoadNonqueuedSenderComSpec(m_tresosDB,query,dbLoadAttributesNonqueuedSenderComSpec, recurse, referencedIds); // force load of referenced
				m_nonqueuedSenderComSpec = null; // erase loops
				
				boolean isDbClassLoadDataFilter = false;
				for (Pair<Long,INonqueuedSenderComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDataFilter other = (IDataFilter)cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						if (!isDbClassLoadDataFilter) {
							dbClassLoadDataFilter(m_tresosDB,false);
							isDbClassLoadDataFilter = true;
							other = (IDataFilter)cache.getEntity(dbGetType(), id);
						}
					}
					
					if (other instanceof DataFilter) {
						((DataFilter)other).m_nonqueuedSenderComSpec = referencedId.getLast();
					}
					
				}
				// Slot 4 marked loaded; the five slots 0 to 4 are independent, so loading one link
				// never marks another.
				cache.setLoaded(dbGetType(),4);
			} catch(TresosDBException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}


	protected void dbSaveNonqueuedSenderComSpec(int ref) throws TresosDBException	{
		if (dbIsPersistent()) {
			if (m_nonqueuedSenderComSpec != null) {
				dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec,ref);
			}
		}
	}



	


	/**
	 * A static list of interface types, cast through List<?> to the wildcard element type; it
	 * names more types than the five kinds this filter links to directly.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(
			IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, ICommunicationConnector.class, IEcuInstance.class, IIPduTiming.class, IISignalIPdu.class, IISignalPort.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, ISignalServiceTranslationElementProps.class, ISignalServiceTranslationEventProps.class, ISignalServiceTranslationProps.class, ISignalServiceTranslationPropsSet.class, ISwComponentType.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class
		);
	}

	/**
	 * The first non-null owner wins, in the fixed order receiver com spec, transmission mode
	 * condition, signal port, element props, sender com spec. Each getter loads its link lazily,
	 * so a first call can run up to five join queries.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		parent = (IClassEntity) getNonqueuedReceiverComSpec();

		if (parent != null) {
			return parent;
		}
		
		parent = (IClassEntity) getTransmissionModeCondition();

		if (parent != null) {
			return parent;
		}
		
		parent = (IClassEntity) getISignalPort();

		if (parent != null) {
			return parent;
		}
		
		parent = (IClassEntity) getSignalServiceTranslationElementProps();

		if (parent != null) {
			return parent;
		}
		
		parent = (IClassEntity) getNonqueuedSenderComSpec();

		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Costs the same link loading as modelGetParent, and checkSet* runs it on each new link to a
	 * filter that is in a database.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance() {
		// Returns an unsaved filter with every attribute and link unset.
		return new DataFilter();
	}


 	@Override
	public String modelGetName(IClassEntity entity) {

		// Filters have no name in this model; null is returned for any entity.
		return null;
		
	}


	public boolean modelAcceptsChilds() { 
		return false;
	}


	
	@Override
	public List<String> modelGetChildNames() {
		// No child roles exist, so the list of names is always empty.
		return  Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() { 

		// A fresh mutable empty list on each call, unlike the shared empty list for the names.
		List<IClassEntity> results = new LinkedList<IClassEntity>();



		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The empty switch matches no name, so every child role is rejected with
		// CODE_INVALID_TYPE; a null name throws NullPointerException from the string switch
		// instead.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	
	@Override
	public List<String> modelGetReferenceNames() {
		return  Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() { 

		List<IClassEntity> results = new LinkedList<IClassEntity>();



		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, because the filter has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	

	/**
	 * Cache of the attribute names, built on the first call to modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily and wrapped unmodifiable, so callers cannot alter the shared list; the
		// names match the column names used in dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String>	modelAttributeNames = Arrays.asList(
			"dataFilterType",
			"mask",
			"min",
			"period",
			"x",
			"offset",
			"max"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Holds zero or one element: for example, "mask" while the mask is unset gives an empty
		// list, and an unknown name throws CODE_INVALID_TYPE.
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			case "dataFilterType":
				if (isDataFilterTypeValid()) {
					results.add(getDataFilterType());
				}
					break;
			case "mask":
				if (isMaskValid()) {
					results.add(getMask());
				}
					break;
			case "min":
				if (isMinValid()) {
					results.add(getMin());
				}
					break;
			case "period":
				if (isPeriodValid()) {
					results.add(getPeriod());
				}
					break;
			case "x":
				if (isXValid()) {
					results.add(getX());
				}
					break;
			case "offset":
				if (isOffsetValid()) {
					results.add(getOffset());
				}
					break;
			case "max":
				if (isMaxValid()) {
					results.add(getMax());
				}
					break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Collects only the set values, in fixed attribute order, without names, so a position
		// does not identify an attribute when some are unset. Example: with only mask and max set,
		// the result is [mask, max].
		List<Object> results = new LinkedList<Object>();
		

			if (isDataFilterTypeValid()) {
				results.add(getDataFilterType());
			}
			if (isMaskValid()) {
				results.add(getMask());
			}
			if (isMinValid()) {
				results.add(getMin());
			}
			if (isPeriodValid()) {
				results.add(getPeriod());
			}
			if (isXValid()) {
				results.add(getX());
			}
			if (isOffsetValid()) {
				results.add(getOffset());
			}
			if (isMaxValid()) {
				results.add(getMax());
			}
		
		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value) {
				// Casts the value to the type modelGetAttributeType reports, so a wrong type
				// throws ClassCastException. A null value clears the attribute just as the
				// matching Invalid setter does, and the setter saves at once when the filter is
				// persistent.
				switch (name) {
			case "dataFilterType":
				setDataFilterType((DataFilterTypeEnum)value);
					break;
			case "mask":
				setMask((BigInteger)value);
					break;
			case "min":
				setMin((BigInteger)value);
					break;
			case "period":
				setPeriod((Long)value);
					break;
			case "x":
				setX((BigInteger)value);
					break;
			case "offset":
				setOffset((Long)value);
					break;
			case "max":
				setMax((BigInteger)value);
					break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is cleared and the change saved.
		switch (name) {
			case "dataFilterType":
				setDataFilterTypeInvalid();
					break;
			case "mask":
				setMaskInvalid();
					break;
			case "min":
				setMinInvalid();
					break;
			case "period":
				setPeriodInvalid();
					break;
			case "x":
				setXInvalid();
					break;
			case "offset":
				setOffsetInvalid();
					break;
			case "max":
				setMaxInvalid();
					break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every one of the seven attributes holds a single value.
		switch (name) {
			case "dataFilterType":
				return true;
			case "mask":
				return true;
			case "min":
				return true;
			case "period":
				return true;
			case "x":
				return true;
			case "offset":
				return true;
			case "max":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * These types match the casts in modelAddAttribute and the parsing in dbLoad.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "dataFilterType":
				return DataFilterTypeEnum.class;
			case "mask":
				return BigInteger.class;
			case "min":
				return BigInteger.class;
			case "period":
				return Long.class;
			case "x":
				return BigInteger.class;
			case "offset":
				return Long.class;
			case "max":
				return BigInteger.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) { 
    	// Delegates to verifyDataFilter for AbstractVerifier instances. A null verifier, or a
    	// verifier of any other type, only adds a status entry, and only when status is non-null.
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier)verifier).verifyDataFilter(this,status);
    	} else if (verifier == null) {
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DataFilter.class.getName()));
    		}
    	} else {
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),DataFilter.class.getName()));
    		}
    	}
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        // The lookup is keyed by the factory's model type and the entity name "DataFilter".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataFilter");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        // Returns one definition from the same registry entry, looked up by attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataFilter", attributeName);
    }
}
