/*
 * Wraps a data prototype instance reference and records the NV block data mapping that reads the
 * data and the one that writes it. Each of the three links has a getter, validity and optionality
 * queries, and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.IDataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;

public interface IDataPrototypeRef
	extends
		IEntity
{

	IDataPrototypeRef_DataPrototype getDataPrototype();
	boolean isDataPrototypeValid();
	boolean isDataPrototypeOptional();
	void setDataPrototype( IDataPrototypeRef_DataPrototype dataPrototype )
			throws TresosDBException;

	/**
	 * Read and write roles are held as two independent links, each with its own getter and setter,
	 * so setting one leaves the other untouched.
	 */
	INvBlockDataMapping getNvBlockDataMappingOfReadNvData();
	boolean isNvBlockDataMappingOfReadNvDataValid();
	boolean isNvBlockDataMappingOfReadNvDataOptional();
	void setNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData )
			throws TresosDBException;

	INvBlockDataMapping getNvBlockDataMappingOfWrittenNvData();
	boolean isNvBlockDataMappingOfWrittenNvDataValid();
	boolean isNvBlockDataMappingOfWrittenNvDataOptional();
	void setNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData )
			throws TresosDBException;

}
